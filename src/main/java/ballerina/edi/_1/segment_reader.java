/*
 * Turns the split fields of one raw segment into an EdiSegment mapping keyed by the tags of its
 * field schemas. readSegment first checks the field count against the segment schema, then pairs
 * each field with its schema by position. Empty required fields and values outside a length range
 * are rejected. Each remaining value goes to repetition_reader, component_group_reader or a plain
 * type conversion. The outer schema supplies the delimiters and the options for including the code
 * and keeping empty fields.
 */
package ballerina.edi._1;

import ballerina.edi._1.identifiers.constants.STRING;
import ballerina.edi.constants.strings.CodeKey;
import ballerina.edi.constants.strings.ComponentsKey;
import ballerina.edi.constants.strings.ConversionDelimiterKey;
import ballerina.edi.constants.strings.ConvertErrorCause;
import ballerina.edi.constants.strings.ConvertErrorMiddle;
import ballerina.edi.constants.strings.ConvertErrorPrefix;
import ballerina.edi.constants.strings.DataTypeKey;
import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.FieldLengthError;
import ballerina.edi.constants.strings.FieldsKey;
import ballerina.edi.constants.strings.IncludeSegmentCodeKey;
import ballerina.edi.constants.strings.LengthKey;
import ballerina.edi.constants.strings.MandatoryKey;
import ballerina.edi.constants.strings.MaxKey;
import ballerina.edi.constants.strings.MinKey;
import ballerina.edi.constants.strings.PreserveEmptyFieldsKey;
import ballerina.edi.constants.strings.RepeatKey;
import ballerina.edi.constants.strings.RepetitionKey;
import ballerina.edi.constants.strings.RequiredFieldMissingMessage;
import ballerina.edi.constants.strings.RequiredKeyword;
import ballerina.edi.constants.strings.SegmentFieldCountError;
import ballerina.edi.constants.strings.SegmentTextLabel;
import ballerina.edi.constants.strings.TagKey;
import ballerina.edi.core.identifiers.global_vars.$td$EdiSegment;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class segment_reader {

    // fields[0] is the segment code, read by the first field schema
    public static Object readSegment(Strand $strand, MapValueImpl segMapping, ArrayValue fields, MapValueImpl schema, BString segmentDesc) {
        // Field schemas line up with fields by position, index 0 included, so the first field
        // schema describes the segment code.
        ArrayValue fieldSchemas = (ArrayValue) segMapping.get(FieldsKey.value);
        long fieldCount = array.length($strand, fields);
        // A truncatable segment needs its fields up to the last required one, any other exactly its fields
        if (segMapping.getUnboxedBooleanValue(MandatoryKey.value)
                ? fieldCount < utils.getMinimumFields($strand, segMapping) || fieldCount > array.length($strand, fieldSchemas)
                : fieldCount != array.length($strand, fieldSchemas)) {
            // Example: with five field schemas and a minimum of three, a four-field segment passes
            // when the mandatory flag is true and fails when it is false, since the count must
            // then be exactly five.
            BString message = SegmentFieldCountError.value.concat(segMapping.getStringValue(CodeKey.value))
                    .concat(SegmentTextLabel.value).concat(segmentDesc);
            Object details = value.cloneReadOnly($strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                            .instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
        }
        MapValueImpl delimiters = (MapValueImpl) schema.get(DelimitersKey.value);
        MapValue segment = (MapValue) $td$EdiSegment.typedesc.instantiate(new BMapInitialValueEntry[0]);
        // When the code is included, it is stored under the first field schema's tag; otherwise
        // index 0 is skipped.
        long fieldNumber = schema.getUnboxedBooleanValue(IncludeSegmentCodeKey.value) ? 0L : 1L;
        // The count check above ensures fieldCount is at most the number of field schemas, so
        // every field has a schema at its index.
        while (fieldNumber < fieldCount) {
            BString fieldText = fields.getBString(fieldNumber);
            MapValueImpl fieldSchema = (MapValueImpl) fieldSchemas.getRefValue(fieldNumber);
            BString tag = fieldSchema.getStringValue(TagKey.value);
            // A field holding only spaces counts as empty.
            if (string.length($strand, string.trim($strand, fieldText)) == 0L) {
                if (fieldSchema.getUnboxedBooleanValue(RequiredKeyword.value)) {
                    BString message = RequiredFieldMissingMessage.value.concat(tag).concat(SegmentTextLabel.value).concat(segmentDesc);
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                // An empty optional field is kept only with preserveEmptyFields: string-typed
                // fields keep their raw text, spaces included, and others become nil; without the
                // option the tag is left out.
                if (schema.getUnboxedBooleanValue(PreserveEmptyFieldsKey.value)) {
                    MapUtils.handleMapStore(segment, tag, TypeChecker.isEqual(fieldSchema.get(DataTypeKey.value), STRING.value) ? fieldText : null);
                }
            } else {
                Object length = fieldSchema.get(LengthKey.value);
                // The range applies only when the length is a Range value; a negative max means no
                // upper bound, and the untrimmed length is measured. Example: min 2, max 5 rejects
                // "ABCDEF" (6) and "A" (1).
                if (TypeChecker.checkIsType(length, ballerina.edi._1.constants.type_ref_types.Range.get())
                        && (string.length($strand, fieldText) < ((MapValueImpl) length).getIntValue(MinKey.value)
                        || ((MapValueImpl) length).getIntValue(MaxKey.value) >= 0L
                        && string.length($strand, fieldText) > ((MapValueImpl) length).getIntValue(MaxKey.value))) {
                    BString message = FieldLengthError.value.concat(tag).concat(SegmentTextLabel.value).concat(segmentDesc);
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                Object fieldValue;
                // Repetition takes precedence over components, so a repeating field with
                // components goes to readRepetition.
                if (fieldSchema.getUnboxedBooleanValue(RepeatKey.value)) {
                    fieldValue = repetition_reader.readRepetition($strand, fieldText, delimiters.getStringValue(RepetitionKey.value), schema, fieldSchema);
                } else if (array.length($strand, (ArrayValue) fieldSchema.get(ComponentsKey.value)) > 0L) {
                    fieldValue = component_group_reader.readComponentGroup($strand, fieldText, schema, fieldSchema);
                } else {
                    // The conversion delimiter from the schema's delimiters is passed on for types
                    // that need it.
                    fieldValue = utils.convertToType($strand, fieldText, fieldSchema.get(DataTypeKey.value), delimiters.get(ConversionDelimiterKey.value));
                    if (fieldValue instanceof BError) {
                        // A conversion error is wrapped with the field text, the target type, the
                        // segment text and the cause's message.
                        BString message = ConvertErrorPrefix.value.concat(fieldText).concat(ConvertErrorMiddle.value)
                                .concat(value.toString($strand, fieldSchema.get(DataTypeKey.value)))
                                .concat(SegmentTextLabel.value).concat(segmentDesc)
                                .concat(ConvertErrorCause.value).concat(error.message($strand, (BError) fieldValue));
                        Object details = value.cloneReadOnly($strand,
                                new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                        .instantiate(new BMapInitialValueEntry[0]));
                        return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                    }
                }
                // Errors from the repetition and component readers are passed up unchanged.
                if (fieldValue instanceof BError) {
                    return fieldValue;
                }
                MapUtils.handleMapStore(segment, tag, fieldValue);
            }
            fieldNumber = MathUtils.addExact(fieldNumber, 1L);
        }
        return segment;
    }
}
