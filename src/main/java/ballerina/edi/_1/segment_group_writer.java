/*
 * Checks a segment group mapping against its group schema and writes it out, walking the schema's
 * units in order and looking each one up in the mapping by its tag. Segments go to
 * segment_writer.writeSegment, and nested groups come back to writeSegmentGroup. Keys in the
 * mapping that no unit names are never visited. Nil is returned on success, or else the first
 * error met, which stops all further writing.
 */
package ballerina.edi._1;

import ballerina.edi.constants.strings.MandatoryUnitMissingMessage;
import ballerina.edi.constants.strings.MaxOccurancesKey;
import ballerina.edi.constants.strings.MinOccurancesKey;
import ballerina.edi.constants.strings.OccurrencesMismatchMessage;
import ballerina.edi.constants.strings.SchemaMismatchMessage;
import ballerina.edi.constants.strings.SegmentReferenceErrorMessage;
import ballerina.edi.constants.strings.SegmentsKey;
import ballerina.edi.constants.strings.TagKey;
import ballerina.edi.constants.strings.TagLabel;
import ballerina.edi.constants.strings.UnitNotArrayMessage;
import ballerina.lang_0046array._0.array;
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

public class segment_group_writer {

    // Writes the segments and groups of segGroup in the order of the schema's units, matched by tag
    public static Object writeSegmentGroup(Strand $strand, MapValueImpl segGroup, Object sgmap, MapValueImpl context) {
        // sgmap is cast without a check, so it must be a mapping whose segments key holds an array
        // of unit mappings.
        ArrayValue unitSchemas = (ArrayValue) ((MapValueImpl) sgmap).get(SegmentsKey.value);
        long unitNumber = 0L;
        while (unitNumber < array.length($strand, unitSchemas)) {
            MapValueImpl unitSchema = (MapValueImpl) unitSchemas.getRefValue(unitNumber);
            // A reference left in the schema cannot be written; the message carries the whole
            // group schema as JSON rather than only the unit.
            if (TypeChecker.checkIsType(unitSchema, ballerina.edi._1.constants.type_ref_types.EdiUnitRef.get())) {
                BString message = SegmentReferenceErrorMessage.value.concat(value.toJsonString($strand, sgmap));
                Object details = value.cloneReadOnly($strand,
                        new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                .instantiate(new BMapInitialValueEntry[0]));
                return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
            }
            BString tag = unitSchema.getStringValue(TagKey.value);
            long minOccurances = unitSchema.getIntValue(MinOccurancesKey.value);
            long maxOccurances = unitSchema.getIntValue(MaxOccurancesKey.value);
            Object unit = segGroup.get(tag);
            BString message = null;
            // A missing unit is an error only when minOccurances is above 0; a missing optional
            // unit writes nothing.
            if (unit == null) {
                if (minOccurances > 0L) {
                    message = MandatoryUnitMissingMessage.value.concat(tag);
                }
            } else if (maxOccurances != 1L && !(unit instanceof ArrayValue)) {
                // A repeatable unit, that is maxOccurances other than 1, must hold an array even
                // when there is a single item.
                message = UnitNotArrayMessage.value.concat(tag);
            } else {
                // Example: maxOccurances 3 with a four-item array gives count 4 and an occurrence
                // error; -1 removes the upper bound, and a single-occurrence unit always counts as
                // one.
                long count = maxOccurances == 1L ? 1L : array.length($strand, (ArrayValue) unit);
                if (count < minOccurances || (maxOccurances != -1L && count > maxOccurances)) {
                    message = OccurrencesMismatchMessage.value.concat(tag);
                }
                long itemNumber = 0L;
                // Items are written in order until the first one that fails; a count error set
                // above stops the loop before any item is written.
                while (message == null && itemNumber < count) {
                    // A single-occurrence unit is itself the item and is never indexed as an
                    // array.
                    Object item = maxOccurances == 1L ? unit : ((ArrayValue) unit).getRefValue(itemNumber);
                    if (!(item instanceof MapValueImpl)) {
                        message = SchemaMismatchMessage.value.concat(TagLabel.value).concat(tag);
                    } else {
                        // Any unit that is not a segment schema is written as a nested group,
                        // recursing with that unit as the group schema.
                        Object result = TypeChecker.checkIsType(unitSchema, ballerina.edi._1.constants.type_ref_types.EdiSegSchema.get())
                                ? segment_writer.writeSegment($strand, (MapValueImpl) item, unitSchema, context)
                                : writeSegmentGroup($strand, (MapValueImpl) item, unitSchema, context);
                        if (result instanceof BError) {
                            return result;
                        }
                    }
                    itemNumber = MathUtils.addExact(itemNumber, 1L);
                }
            }
            // One error exit serves missing units, non-array units, count mismatches and
            // non-mapping items.
            if (message != null) {
                Object details = value.cloneReadOnly($strand,
                        new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                .instantiate(new BMapInitialValueEntry[0]));
                return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
            }
            unitNumber = MathUtils.addExact(unitNumber, 1L);
        }
        return null;
    }
}
