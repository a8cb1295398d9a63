/*
 * Creates new record values for this module's record types from a name string. createRecordValue
 * passes straight to the private createRecordValue0, whose switch pairs each name with its value
 * class and the type descriptor returned by that record type's get(). Each successful call builds
 * a fresh value object, so callers never share one. Names outside the switch raise an ErrorValue
 * instead of yielding null.
 */
package ballerina.edi._1.creators;

import ballerina.edi._1.types.record_types.DelimitersEdiSchemaRecord;
import ballerina.edi._1.types.record_types.EdiComponentSchema;
import ballerina.edi._1.types.record_types.EdiContext;
import ballerina.edi._1.types.record_types.EdiFieldSchema;
import ballerina.edi._1.types.record_types.EdiSchema;
import ballerina.edi._1.types.record_types.EdiSegGroupSchema;
import ballerina.edi._1.types.record_types.EdiSegSchema;
import ballerina.edi._1.types.record_types.EdiSegmentGroup;
import ballerina.edi._1.types.record_types.EdiSubcomponentSchema;
import ballerina.edi._1.types.record_types.EdiUnitRef;
import ballerina.edi._1.types.record_types.Range;
import ballerina.edi._1.types.record_types.SegmentGroupContext;
import ballerina.edi._1.values.DelimitersEdiSchemaValue;
import ballerina.edi._1.values.EdiComponentSchemaValue;
import ballerina.edi._1.values.EdiContextValue;
import ballerina.edi._1.values.EdiFieldSchemaValue;
import ballerina.edi._1.values.EdiSchemaValue;
import ballerina.edi._1.values.EdiSegGroupSchemaValue;
import ballerina.edi._1.values.EdiSegSchemaValue;
import ballerina.edi._1.values.EdiSegmentGroupValue;
import ballerina.edi._1.values.EdiSubcomponentSchemaValue;
import ballerina.edi._1.values.EdiUnitRefValue;
import ballerina.edi._1.values.RangeValue;
import ballerina.edi._1.values.SegmentGroupContextValue;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Has no fields, so the factory holds no cache and no state between calls.
 */
public class records {

    /**
     * Callers receive the record as a MapValue of String to Object, whatever concrete value class
     * is built.
     */
    public static MapValue<String, Object> createRecordValue(String recordName) {
        return records.createRecordValue0(recordName);
    }

    private static MapValue<String, Object> createRecordValue0(String  recordName) {
        // Matching is exact and case-sensitive, so "edischema" or a name with extra spaces falls
        // through to the error.
        switch (recordName) {
             case "EdiComponentSchema":
                 return new EdiComponentSchemaValue<>(EdiComponentSchema.get());
             case "EdiFieldSchema":
                 return new EdiFieldSchemaValue<>(EdiFieldSchema.get());
             case "EdiUnitRef":
                 return new EdiUnitRefValue<>(EdiUnitRef.get());
             case "EdiSegGroupSchema":
                 return new EdiSegGroupSchemaValue<>(EdiSegGroupSchema.get());
             case "EdiSchema":
                 return new EdiSchemaValue<>(EdiSchema.get());
             case "EdiContext":
                 return new EdiContextValue<>(EdiContext.get());
             case "EdiSubcomponentSchema":
                 return new EdiSubcomponentSchemaValue<>(EdiSubcomponentSchema.get());
             case "Range":
                 return new RangeValue<>(Range.get());
             // This key is the full text of an anonymous record type with five required string
             // fields and an optional decimalSeparator. It matches only when the caller passes
             // exactly this text, with the same spacing and field order. Changing that record's
             // fields therefore means changing the key as well.
             case "record {| string segment; string field; string component; string subcomponent; string repetition; string decimalSeparator?; |}":
                 return new DelimitersEdiSchemaValue<>(DelimitersEdiSchemaRecord.get());
             case "EdiSegSchema":
                 return new EdiSegSchemaValue<>(EdiSegSchema.get());
             case "EdiSegmentGroup":
                 return new EdiSegmentGroupValue<>(EdiSegmentGroup.get());
             case "SegmentGroupContext":
                 return new SegmentGroupContextValue<>(SegmentGroupContext.get());
            default:
                // An unknown name is thrown rather than returned. For example, "Foo" produces the
                // message "No such record: Foo".
                throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
        }
    }
}
