/*
 * Resolves a record type from its simple name by returning what that class's get() method gives,
 * for eleven EDI record types. Every case returns at once, so a name matches at most one type and
 * the order of the cases does not affect the result. Names with no match give null instead of an
 * error.
 */
package ballerina.edi._1.types;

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

import io.ballerina.runtime.api.types.RecordType;

public class record_types_2 {
    /**
     * Public entry point that passes the name unchanged to the private switch.
     */
    public static RecordType getRecordType(String recordTypeName) {
        return getRecordType0(recordTypeName);
    }

    private static RecordType getRecordType0(String recordTypeName) {
        // Matching is exact and case-sensitive, so "range" matches no case. A null name throws
        // NullPointerException from the string switch instead of returning null.
        switch (recordTypeName) {
          case "EdiComponentSchema":
            return EdiComponentSchema.get();
          case "EdiFieldSchema":
            return EdiFieldSchema.get();
          case "EdiUnitRef":
            return EdiUnitRef.get();
          case "EdiSegGroupSchema":
            return EdiSegGroupSchema.get();
          case "EdiSchema":
            return EdiSchema.get();
          case "EdiContext":
            return EdiContext.get();
          case "EdiSubcomponentSchema":
            return EdiSubcomponentSchema.get();
          case "Range":
            return Range.get();
          case "EdiSegSchema":
            return EdiSegSchema.get();
          case "EdiSegmentGroup":
            return EdiSegmentGroup.get();
          case "SegmentGroupContext":
            return SegmentGroupContext.get();
        }
        // Reached only for names with no case, so callers must check for null. The id-based lookup
        // in anon_types throws an error in this situation instead.
        return null;
    }
}
