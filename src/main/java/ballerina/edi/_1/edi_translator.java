/*
 * Holds the translator's entry points: parsing a schema, reading EDI text into a map, and writing
 * such a map back to EDI text. Reading and writing both build an EdiContext record holding the
 * schema, through which segment_group_reader and segment_group_writer share their working state.
 * On reading, the context starts with the message already split into segments; on writing, the
 * lines are collected in the context and joined once the writer succeeds. getSchema's result is
 * what the other two take as their schema argument.
 */
package ballerina.edi._1;

import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.SegmentKey;
import ballerina.edi.constants.strings.SegmentsKey;
import ballerina.edi.constants.strings.EdiTextKey;
import ballerina.edi.constants.strings.EmptyString;
import ballerina.edi.constants.strings.InvalidSchemaMessage;
import ballerina.edi.constants.strings.NewlineString;
import ballerina.edi.constants.strings.SchemaKey;
import ballerina.edi.constants.strings.SchemaMismatchMessage;
import ballerina.edi.core.identifiers.global_vars.$td$EdiContext;
import ballerina.edi.core.identifiers.global_vars.$td$EdiSchema;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class edi_translator {

    // EDI text becomes JSON: the segments read against the schema's units, from the first segment, as the root group
    public static Object fromEdiString(Strand $strand, BString ediText, MapValueImpl schema) {
        // The segment delimiter is taken from the schema's delimiters, so the text is split once
        // up front and the group reader works on the resulting segment list.
        BString segmentDelimiter = ((MapValueImpl) schema.get(DelimitersKey.value)).getStringValue(SegmentKey.value);
        MapValueImpl context = (MapValueImpl) $td$EdiContext.typedesc.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(SchemaKey.value, schema),
                new MappingInitialValueEntry.KeyValueEntry(EdiTextKey.value, utils.splitSegments($strand, ediText, segmentDelimiter))});
        return segment_group_reader.readSegmentGroup($strand, (ArrayValue) schema.get(SegmentsKey.value), context, true);
    }

    // The schema as a JSON value or JSON text becomes an EdiSchema record value with its defaults filled
    public static Object getSchema(Strand $strand, Object schema) {
        // A string is parsed as JSON text first; any other value is taken as JSON already. A parse
        // error skips straight to the wrapping below.
        Object schemaJson = schema instanceof BString ? value.fromJsonString($strand, (BString) schema) : schema;
        if (!(schemaJson instanceof BError)) {
            Object denormalized = schema_denormalizer.denormalizeSchema($strand, schemaJson);
            if (denormalized instanceof BError) {
                // An error from the denormalizer is returned as it is, without the
                // InvalidSchemaMessage prefix.
                return denormalized;
            }
            schemaJson = value.cloneWithType($strand, denormalized, $td$EdiSchema.typedesc);
            if (!(schemaJson instanceof BError)) {
                return schemaJson;
            }
        }
        // Reached for a parse error or a failed conversion to EdiSchema. The message appends that
        // error's message to InvalidSchemaMessage, and the error itself becomes the cause.
        BString message = InvalidSchemaMessage.value.concat(error.message($strand, (BError) schemaJson));
        Object details = value.cloneReadOnly($strand,
                new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                        .instantiate(new BMapInitialValueEntry[0]));
        return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, (BError) schemaJson, (BMap) details);
    }

    // JSON in the shape that fromEdiString gives becomes EDI text, a segment to a line
    public static Object toEdiString(Strand $strand, Object msg, MapValueImpl schema) {
        if (!(msg instanceof MapValueImpl)) {
            Object details = value.cloneReadOnly($strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                            .instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), SchemaMismatchMessage.value, null, (BMap) details);
        }
        // Unlike fromEdiString, no ediText is given here; after writeSegmentGroup, the code reads
        // ediText back from this same context as the list of output lines.
        MapValueImpl context = (MapValueImpl) $td$EdiContext.typedesc.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(SchemaKey.value, schema)});
        Object result = segment_group_writer.writeSegmentGroup($strand, (MapValueImpl) msg, schema, context);
        if (result instanceof BError) {
            return result;
        }
        ArrayValue ediText = (ArrayValue) context.get(EdiTextKey.value);
        BString ediOutput = EmptyString.value;
        long lineNumber = 0L;
        while (lineNumber < array.length($strand, ediText)) {
            BString line = ediText.getBString(lineNumber);
            // A segment delimiter that ends the line already needs no newline
            ediOutput = ediOutput.concat(line).concat(string.endsWith($strand, line, NewlineString.value) ? EmptyString.value : NewlineString.value);
            lineNumber = MathUtils.addExact(lineNumber, 1L);
        }
        return ediOutput;
    }
}
