/*
 * Tests call the module's getSchema by name through function_calls.call on one Strand, then read
 * the returned record and list values with small cast helpers. One test loads a schema file and
 * checks that the result conforms to the EdiSchema type, keeps its defaults and has resolved the
 * references inside a group. The other feeds malformed JSON text, and a JSON value that is not a
 * mapping, and expects an ErrorValue each time. For the text cases it also checks the start of
 * each error message.
 */
package ballerina.edi;

import ballerina.edi._1.creators.function_calls;
import ballerina.edi.constants.strings.InvalidSchemaMessage;
import ballerina.edi.constants.strings.SchemaNotMappingMessage;
import ballerina.edi.constants.strings.SchemaUnitNotMappingMessage;
import ballerina.edi.constants.strings.SegmentDefinitionsNotMappingMessage;
import ballerina.edi.constants.strings.SegmentsNotArrayMessage;
import ballerina.edi.constants.strings.UndefinedReferenceMessage;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

// getSchema: JSON text or value to an EdiSchema record value, references replaced by their definitions.
class GetSchemaTest {

    /**
     * JUnit makes a new instance for each test method by default, so each test gets a fresh
     * strand, which is passed to every call.
     */
    private final Strand strand = new Strand();

    /**
     * The single argument is wrapped in an array because call takes its arguments positionally.
     * The result is returned unchecked, so it may be the schema record or an ErrorValue.
     */
    private Object getSchema(Object schema) {
        return function_calls.call(strand, "getSchema", new Object[]{schema});
    }

    /**
     * Keys are turned into BString before lookup. If map is not a MapValueImpl, such as when
     * getSchema returned an error, the cast throws ClassCastException.
     */
    private static Object get(Object map, String key) {
        return ((MapValueImpl<?, ?>) map).get(StringUtils.fromString(key));
    }

    /**
     * ArrayValue.get takes a long index, so callers pass plain ints that widen.
     */
    private static Object at(Object array, long index) {
        return ((ArrayValue) array).get(index);
    }

    @Test
    void replacesReferencesInsideGroupsAndFillsDefaults() throws Exception {
        // The path is relative to the working directory, so the test must run from the project
        // root.
        Object schema = getSchema(StringUtils.fromString(Files.readString(Path.of("src/test/resources/toedi/schema.json"))));
        // The failure message is the value itself, so an unexpected ErrorValue shows its text.
        assertTrue(TypeChecker.checkIsType(schema, ballerina.edi._1.constants.type_ref_types.EdiSchema.get()), String.valueOf(schema));
        assertEquals(Boolean.TRUE, get(schema, "preserveEmptyFields"));
        // Index 1 of the top-level units is a group; its own segments list holds the resolved item
        // at 0 and note at 1.
        Object item = at(get(at(get(schema, "segments"), 1), "segments"), 0);
        Object note = at(get(at(get(schema, "segments"), 1), "segments"), 1);
        // the reference's own tag and occurrences, the definition's code, fields and defaults
        assertTrue(TypeChecker.checkIsType(item, ballerina.edi._1.constants.type_ref_types.EdiSegSchema.get()));
        assertEquals("ITM", get(item, "code").toString());
        assertEquals("item", get(item, "tag").toString());
        assertEquals(1L, get(item, "minOccurances"));
        assertEquals(1L, get(item, "maxOccurances"));
        // Field 1 is the first field after the code field.
        assertEquals("string", get(at(get(item, "fields"), 1), "dataType").toString());
        assertEquals("note", get(note, "tag").toString());
        assertEquals(2L, get(note, "maxOccurances"));
        // Two fields: the code field and one data field.
        assertEquals(2L, ((ArrayValue) get(note, "fields")).size());
    }

    @Test
    void givesErrorValues() {
        // This shared fragment satisfies the delimiters check, so each case fails at the later
        // check it targets.
        String delimiters = "\"delimiters\": {\"segment\": \"~\", \"field\": \"*\", \"component\": \":\"}";
        // Each row pairs JSON text with the message constant it must start with. In order: an
        // array, not a mapping; cut-off text; segmentDefinitions as a list; no segments; a group
        // whose segments is an object; a group member that is the number 7; a ref with no
        // definition; no name; no delimiters.
        Object[][] cases = {
                {"[1, 2]", SchemaNotMappingMessage.value},
                {"{\"name\": ", InvalidSchemaMessage.value},
                {"{\"name\": \"S\", " + delimiters + ", \"segments\": [], \"segmentDefinitions\": []}", SegmentDefinitionsNotMappingMessage.value},
                {"{\"name\": \"S\", " + delimiters + "}", SegmentsNotArrayMessage.value},
                {"{\"name\": \"S\", " + delimiters + ", \"segments\": [{\"tag\": \"g\", \"segments\": {}}]}", SegmentsNotArrayMessage.value},
                {"{\"name\": \"S\", " + delimiters + ", \"segments\": [{\"tag\": \"g\", \"segments\": [7]}]}", SchemaUnitNotMappingMessage.value},
                {"{\"name\": \"S\", " + delimiters + ", \"segments\": [{\"ref\": \"NONE\"}]}", UndefinedReferenceMessage.value},
                {"{" + delimiters + ", \"segments\": []}", InvalidSchemaMessage.value},
                {"{\"name\": \"S\", \"segments\": []}", InvalidSchemaMessage.value},
        };
        for (Object[] c : cases) {
            Object result = getSchema(StringUtils.fromString((String) c[0]));
            // Bad input comes back as a returned ErrorValue, not a thrown one.
            assertInstanceOf(ErrorValue.class, result, (String) c[0]);
            String message = ((ErrorValue) result).getErrorMessage().getValue();
            // The check uses a prefix because the message may carry detail after the constant
            // text. On failure, the input and the actual message are shown.
            assertTrue(message.startsWith(((BString) c[1]).getValue()), c[0] + " -> " + message);
        }
        // a JSON value that is not a mapping
        assertInstanceOf(ErrorValue.class, getSchema(5L));
    }
}
