/*
 * Tests drive the module's lifecycle entry points in order (init, start, execute, then
 * generatedStop) around a getSchema and fromEdiString run on the example files, and check the JSON
 * text. A second test exercises the lookups by name for records, functions, function types,
 * anonymous types, record types and errors. It also shows that unknown names cause a thrown
 * ErrorValue, not a returned one.
 */
package ballerina.edi;

import ballerina.edi._1.$_init;
import ballerina.edi._1.creators.errors;
import ballerina.edi._1.creators.function_calls;
import ballerina.edi._1.creators.objects;
import ballerina.edi._1.creators.records;
import ballerina.edi._1.types.anon_types;
import ballerina.edi._1.types.function_types;
import ballerina.edi._1.types.record_types_2;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The module's start and the look-ups by name, as the Ballerina runtime uses them.
class ModuleTest {

    private final Strand strand = new Strand();

    @Test
    void startsAndReadsTheSampleAsTheExampleDoes() throws Exception {
        // The phases are called in this order, and each returns null on success.
        assertNull($_init.$moduleInit(strand));
        assertNull($_init.$moduleStart(strand));
        assertNull($_init.$moduleExecute(strand));
        // The schema goes straight in as fromEdiString's second argument, with no check for an
        // error in between.
        Object schema = function_calls.call(strand, "getSchema",
                new Object[]{StringUtils.fromString(Files.readString(Path.of("examples/sample-schema.json")))});
        Object json = function_calls.call(strand, "fromEdiString",
                new Object[]{StringUtils.fromString(Files.readString(Path.of("examples/sample.edi"))), schema});
        // toJsonString gives compact text, so the checks expect no space after a colon. The
        // unquoted 10 shows that quantity was read as an int.
        String text = value.toJsonString(strand, json).getValue();
        assertTrue(text.contains("\"orderId\":\"ORDER-1001\""), text);
        assertTrue(text.contains("\"quantity\":10"), text);
        // Stop runs last, after the calls that use the started module.
        assertNull($_init.generatedStop(strand));
    }

    @Test
    void looksUpByName() {
        // A record made by type name comes with its defaults: preserveEmptyFields is true and
        // segments is an empty list.
        MapValue<String, Object> schema = records.createRecordValue("EdiSchema");
        MapValueImpl<?, ?> fields = (MapValueImpl<?, ?>) schema;
        assertEquals(Boolean.TRUE, fields.get(StringUtils.fromString("preserveEmptyFields")));
        assertEquals(0L, ((ArrayValue) fields.get(StringUtils.fromString("segments"))).size());
        // The anonymous delimiters record is named by its full type text, and repetition defaults
        // to "NOT_USED".
        assertEquals("NOT_USED", ((MapValueImpl<?, ?>) records.createRecordValue(
                "record {| string segment; string field; string component; string subcomponent; string repetition; "
                        + "string decimalSeparator?; |}")).get(StringUtils.fromString("repetition")).toString());

        // Names containing $ are looked up the same way; this function takes no arguments and
        // gives -1.
        assertEquals(-1L, function_calls.call(strand, "$Range_$r$Range$r$max", new Object[0]));
        // addPadding fills on the right with spaces up to the given length: "AB" with 4 gives "AB
        // ".
        assertEquals(StringUtils.fromString("AB  "), function_calls.call(strand, "addPadding",
                new Object[]{StringUtils.fromString("AB"), 4L}));
        assertNotNull(function_types.getFunctionType("readSegment"));
        assertNotNull(function_types.getFunctionType("$moduleInit"));
        assertNotNull(function_types.getFunctionType("writeSubcomponentGroup"));
        // The anonymous type is found by a number and a name, and assertSame shows it is the very
        // same object as the record type.
        assertSame(ballerina.edi._1.types.record_types.DelimitersEdiSchemaRecord.get(),
                anon_types.getAnonType(1301997968, "$anonType$delimiters$EdiSchema$_0"));
        assertSame(ballerina.edi._1.types.record_types.EdiSchema.get(), record_types_2.getRecordType("EdiSchema"));

        // An error is made by type name with a message, a null cause and a read-only empty detail
        // map.
        BError error = errors.createErrorValue("Error", StringUtils.fromString("bad input"), null,
                value.cloneReadOnly(strand, new MapValueImpl<>()));
        assertEquals("bad input", ((ErrorValue) error).getErrorMessage().getValue());

        // Unknown names make each lookup throw an ErrorValue.
        assertThrows(ErrorValue.class, () -> function_calls.call(strand, "noSuchFunction", new Object[0]));
        assertThrows(ErrorValue.class, () -> records.createRecordValue("NoSuchRecord"));
        assertThrows(ErrorValue.class, () -> errors.createErrorValue("NoSuchError", null, null, null));
        assertThrows(ErrorValue.class, () -> objects.createObjectValue("Any", strand, new Object[0]));
        assertThrows(ErrorValue.class, () -> anon_types.getAnonType(0, "none"));
    }
}
