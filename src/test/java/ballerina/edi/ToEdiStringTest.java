/*
 * Tests call module functions by name on one Strand, building schemas from JSON text with
 * getSchema. Messages are parsed with fromJsonString before they go to toEdiString. The first test
 * checks that text read by fromEdiString is written back unchanged, and that hand-made JSON is
 * written with composites, repeats and groups. The second test covers error messages, a segment
 * that keeps its trailing empty fields, and fixed-length output.
 */
package ballerina.edi;

import ballerina.edi._1.creators.function_calls;
import ballerina.edi.constants.strings.MandatoryUnitMissingMessage;
import ballerina.edi.constants.strings.OccurrencesMismatchMessage;
import ballerina.edi.constants.strings.RequiredComponentMissingMessage;
import ballerina.edi.constants.strings.RequiredFieldMissingMessage;
import ballerina.edi.constants.strings.SchemaMismatchMessage;
import ballerina.edi.constants.strings.UnitNotArrayMessage;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

// toEdiString: JSON in the shape fromEdiString gives becomes EDI text.
class ToEdiStringTest {

    private final Strand strand = new Strand();

    /**
     * Forwards the varargs as the positional argument array.
     */
    private Object call(String function, Object... args) {
        return function_calls.call(strand, function, args);
    }

    /**
     * An error from getSchema is not checked here, so it shows up only at the later call that uses
     * it.
     */
    private Object schema(String text) {
        return call("getSchema", StringUtils.fromString(text));
    }

    /**
     * toEdiString takes a parsed JSON value, so the text is parsed first on the same strand.
     */
    private Object toEdi(String json, Object schema) {
        return call("toEdiString", value.fromJsonString(strand, StringUtils.fromString(json)), schema);
    }

    @Test
    void writesWhatFromEdiStringReadAndHandMadeJson() throws Exception {
        Object schema = schema(Files.readString(Path.of("src/test/resources/toedi/schema.json")));
        String edi = Files.readString(Path.of("src/test/resources/toedi/order.edi"));
        Object json = call("fromEdiString", StringUtils.fromString(edi), schema);
        // Exact equality covers every delimiter and newline, and the read JSON is shown on
        // failure.
        assertEquals(edi, call("toEdiString", json, schema).toString(), String.valueOf(json));

        // the code field may be left out; floats take the decimal separator; composites, repeats, groups
        String message = """
                {"header": {"orderId": "PO-2", "note": "rush"},
                 "items": [{"item": {"sku": "C3", "price": 0.5, "unit": {"uom": "KG", "pack": {"kind": "BG"}},
                                     "colors": ["red"]},
                            "note": [{"text": "a"}, {"text": "b"}]}],
                 "trailer": {"count": 1}}""";
        // Trace: HDR is written although the JSON has no code field, and the empty field between
        // PO-2 and rush keeps its delimiter. 0.5 is written as 0,5. unit is written as KG, then
        // ':', then ^BG for pack. The two notes become two NTE segments, and each segment ends
        // with ~ and a newline.
        assertEquals("HDR*PO-2**rush~\nITM*C3**0,5*KG:^BG*red~\nNTE*a~\nNTE*b~\nEND*1~\n", toEdi(message, schema).toString());
    }

    @Test
    void breaksOrKeepsTheRules() throws Exception {
        Object schema = schema(Files.readString(Path.of("src/test/resources/toedi/schema.json")));
        // These minimal header and item fragments let each case below break exactly one rule.
        String header = "\"header\": {\"orderId\": \"P\"}";
        String item = "{\"item\": {\"sku\": \"S\"}}";
        // In order: a list where a mapping is needed; no header; a header without orderId; items
        // as an object, not a list; no items; three notes, beyond the note's maximum of 2
        // occurrences; an empty pack; an item given as a string.
        Object[][] errors = {
                {"[]", SchemaMismatchMessage.value},
                {"{\"items\": [" + item + "]}", MandatoryUnitMissingMessage.value},
                {"{\"header\": {}, \"items\": [" + item + "]}", RequiredFieldMissingMessage.value},
                {"{" + header + ", \"items\": " + item + "}", UnitNotArrayMessage.value},
                {"{" + header + ", \"items\": []}", OccurrencesMismatchMessage.value},
                {"{" + header + ", \"items\": [{\"item\": {\"sku\": \"S\"}, \"note\": [{}, {}, {}]}]}", OccurrencesMismatchMessage.value},
                {"{" + header + ", \"items\": [{\"item\": {\"sku\": \"S\", \"unit\": {\"pack\": {}}}}]}", RequiredComponentMissingMessage.value},
                {"{" + header + ", \"items\": [{\"item\": \"S\"}]}", SchemaMismatchMessage.value},
        };
        for (Object[] e : errors) {
            Object result = toEdi((String) e[0], schema);
            // As with getSchema, a broken message gives a returned ErrorValue, and only the
            // message prefix is checked.
            assertInstanceOf(ErrorValue.class, result, (String) e[0]);
            String message = ((ErrorValue) result).getErrorMessage().getValue();
            assertTrue(message.startsWith(((BString) e[1]).getValue()), e[0] + " -> " + message);
        }

        // a segment that is not truncatable keeps its trailing empty fields
        Object kept = schema("""
                {"name": "K", "delimiters": {"segment": "~", "field": "*", "component": ":"},
                 "segments": [{"code": "A", "tag": "a", "truncatable": false,
                               "fields": [{"tag": "code"}, {"tag": "x"}, {"tag": "y"}]}]}""");
        // Trace: A is the code, x gives 1, and the missing y still adds a trailing *, giving
        // "A*1*~".
        assertEquals("A*1*~\n", toEdi("{\"a\": {\"x\": \"1\"}}", kept).toString());

        // fixed-length fields: no delimiter, each padded to its length or its range's maximum
        Object fixed = schema("""
                {"name": "F", "delimiters": {"segment": "\\n", "field": "FL", "component": ":"},
                 "segments": [{"code": "R", "tag": "r", "maxOccurances": -1, "fields": [
                     {"tag": "code", "length": 1}, {"tag": "name", "length": 5},
                     {"tag": "qty", "dataType": "int", "length": {"min": 1, "max": 3}}, {"tag": "end", "length": 2}]}]}""");
        // Trace of the first record: R, then Bob padded to 5 as "Bob  ", then 7 padded to the
        // range maximum 3 as "7  ", then the missing end as two spaces. In the second record, the
        // missing qty becomes three spaces. With a maximum of -1, r accepts a list of two records.
        // No field delimiter appears, and each record ends with the newline segment delimiter.
        assertEquals("RBob  7    \nRAnn     X \n",
                toEdi("{\"r\": [{\"name\": \"Bob\", \"qty\": 7}, {\"name\": \"Ann\", \"end\": \"X\"}]}", fixed).toString());
    }
}
