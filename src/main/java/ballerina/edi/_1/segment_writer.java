/*
 * Turns one segment record into a line of EDI text. writeSegment walks the segment schema's field
 * list and renders each field as the segment code, an empty placeholder, a list of repeats, a
 * component group or a simple value. Component groups go to component_writer.writeComponentGroup
 * and simple values to utils.serializeSimpleType, and an error returned by either stops the
 * segment. Fields are joined by the field delimiter unless the format is fixed length. The
 * finished line goes through truncate and is then appended, with the segment delimiter, to the
 * list held under EdiTextKey in the shared context; writeSegment changes the context only in that
 * final append.
 */
package ballerina.edi._1;

import ballerina.edi.constants.strings.CodeKey;
import ballerina.edi.constants.strings.ComponentsKey;
import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.EdiTextKey;
import ballerina.edi.constants.strings.EmptyString;
import ballerina.edi.constants.strings.FieldKey;
import ballerina.edi.constants.strings.FieldsKey;
import ballerina.edi.constants.strings.FixedLengthDelimiter;
import ballerina.edi.constants.strings.LengthKey;
import ballerina.edi.constants.strings.MandatoryKey;
import ballerina.edi.constants.strings.MaxKey;
import ballerina.edi.constants.strings.RepeatKey;
import ballerina.edi.constants.strings.RepetitionKey;
import ballerina.edi.constants.strings.RequiredFieldMissingMessage;
import ballerina.edi.constants.strings.RequiredKeyword;
import ballerina.edi.constants.strings.SchemaKey;
import ballerina.edi.constants.strings.SchemaMismatchMessage;
import ballerina.edi.constants.strings.SegmentKey;
import ballerina.edi.constants.strings.TagKey;
import ballerina.edi.constants.strings.TagLabel;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class segment_writer {

    // Writes the segment as its code and its fields, ended by the segment delimiter, to the context's EDI text
    public static Object writeSegment(Strand $strand, MapValueImpl seg, MapValueImpl segMap, MapValueImpl context) {
        // The context must hold a schema with a delimiters map, since both are read without
        // checks.
        MapValueImpl schema = (MapValueImpl) context.get(SchemaKey.value);
        MapValueImpl delimiters = (MapValueImpl) schema.get(DelimitersKey.value);
        BString fieldDelimiter = delimiters.getStringValue(FieldKey.value);
        boolean fixedLength = TypeChecker.isEqual(fieldDelimiter, FixedLengthDelimiter.value);
        ArrayValue fieldSchemas = (ArrayValue) segMap.get(FieldsKey.value);
        // segLine starts out holding the schema's segment code. Field 0 takes that code and resets
        // segLine to empty, and from then on segLine is the line being built. With no field
        // schemas at all, the line is just the unpadded code.
        BString segLine = segMap.getStringValue(CodeKey.value);
        long fieldNumber = 0L;
        while (fieldNumber < array.length($strand, fieldSchemas)) {
            MapValueImpl fieldSchema = (MapValueImpl) fieldSchemas.getRefValue(fieldNumber);
            // A fixed-length field takes its length, or the maximum of its range
            Object length = fieldSchema.get(LengthKey.value);
            // For delimited formats fieldLength is -1, which serializeSimpleType treats as no
            // padding. For fixed length, a length of 5, or a range whose max is 5, pads the field
            // to 5 characters.
            long fieldLength = !fixedLength ? -1L : length instanceof Long ? (Long) length : ((MapValueImpl) length).getIntValue(MaxKey.value);
            BString tag = fieldSchema.getStringValue(TagKey.value);
            Object fieldValue = seg.get(tag);
            Object fieldText;
            if (fieldNumber == 0L) {
                // Field 0 is the segment code, written from the schema
                fieldText = fixedLength ? utils.addPadding($strand, segLine, fieldLength) : segLine;
                segLine = EmptyString.value;
            } else if (fieldValue == null) {
                // A missing required field stops the whole segment with an Error whose message
                // names the field tag and the segment's tag. Its detail map is empty and
                // read-only, and nothing is appended to the context.
                if (fieldSchema.getUnboxedBooleanValue(RequiredKeyword.value)) {
                    BString message = RequiredFieldMissingMessage.value.concat(tag).concat(TagLabel.value).concat(segMap.getStringValue(TagKey.value));
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                // A missing optional field still takes its place as empty text, or as padding in
                // fixed length, so later fields keep their positions.
                fieldText = fixedLength ? utils.addPadding($strand, EmptyString.value, fieldLength) : EmptyString.value;
            } else if (fieldSchema.getUnboxedBooleanValue(RepeatKey.value)) {
                // A repeat field whose value is not an array is rejected before any of its text is
                // written.
                if (!(fieldValue instanceof ArrayValue)) {
                    BString message = SchemaMismatchMessage.value.concat(TagLabel.value).concat(tag);
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                // Repeats are joined by the repetition delimiter
                fieldText = EmptyString.value;
                long repeatNumber = 0L;
                while (repeatNumber < array.length($strand, (ArrayValue) fieldValue)) {
                    Object repeat = ((ArrayValue) fieldValue).get(repeatNumber);
                    // A repeat is written as a component group when the field schema lists
                    // components; otherwise it is a simple value with no padding (-1).
                    Object repeatText = array.length($strand, (ArrayValue) fieldSchema.get(ComponentsKey.value)) > 0L
                            ? component_writer.writeComponentGroup($strand, repeat, segMap, fieldSchema, context)
                            : utils.serializeSimpleType($strand, repeat, schema, -1L);
                    if (repeatText instanceof BError) {
                        return repeatText;
                    }
                    // The repetition delimiter goes only between repeats, so [a, b, c] with
                    // delimiter ^ becomes a^b^c, and an empty array leaves the field empty.
                    fieldText = (repeatNumber == 0L ? (BString) fieldText : ((BString) fieldText).concat(delimiters.getStringValue(RepetitionKey.value)))
                            .concat((BString) repeatText);
                    repeatNumber = MathUtils.addExact(repeatNumber, 1L);
                }
            } else if (array.length($strand, (ArrayValue) fieldSchema.get(ComponentsKey.value)) > 0L) {
                fieldText = component_writer.writeComponentGroup($strand, fieldValue, segMap, fieldSchema, context);
                if (fieldText instanceof BError) {
                    return fieldText;
                }
            } else {
                fieldText = utils.serializeSimpleType($strand, fieldValue, schema, fieldLength);
            }
            // Fixed-length fields have no delimiter between them
            segLine = segLine.concat(fixedLength || fieldNumber == 0L ? EmptyString.value : fieldDelimiter).concat((BString) fieldText);
            fieldNumber = MathUtils.addExact(fieldNumber, 1L);
        }
        // Truncation runs before the segment delimiter is added, so only trailing field delimiters
        // can be stripped.
        segLine = truncate($strand, segLine, segMap, schema);
        ((ArrayValue) context.get(EdiTextKey.value)).append(segLine.concat(delimiters.getStringValue(SegmentKey.value)));
        return null;
    }

    // A truncatable segment loses its trailing empty fields
    public static BString truncate(Strand $strand, BString segLine, MapValueImpl segSchema, MapValueImpl schema) {
        BString fieldDelimiter = ((MapValueImpl) schema.get(DelimitersKey.value)).getStringValue(FieldKey.value);
        // The line comes back unchanged unless the segment schema's MandatoryKey flag is true and
        // the format is delimited, so fixed-length lines keep their padding.
        if (!segSchema.getUnboxedBooleanValue(MandatoryKey.value) || TypeChecker.isEqual(fieldDelimiter, FixedLengthDelimiter.value)) {
            return segLine;
        }
        BString line = segLine;
        // Field delimiters are removed from the end one at a time until none is left; with
        // delimiter *, N1*ST** becomes N1*ST.
        while (string.endsWith($strand, line, fieldDelimiter)) {
            line = string.substring($strand, line, 0L, string.length($strand, line) - string.length($strand, fieldDelimiter));
        }
        return line;
    }
}
