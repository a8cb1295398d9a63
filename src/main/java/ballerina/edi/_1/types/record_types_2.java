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
    public static RecordType getRecordType(String recordTypeName) {
        return getRecordType0(recordTypeName);
    }

    private static RecordType getRecordType0(String recordTypeName) {
        switch (recordTypeName) {
          case "EdiComponentSchema":
            return (RecordType) (Object) EdiComponentSchema.get();
          case "EdiFieldSchema":
            return (RecordType) (Object) EdiFieldSchema.get();
          case "EdiUnitRef":
            return (RecordType) (Object) EdiUnitRef.get();
          case "EdiSegGroupSchema":
            return (RecordType) (Object) EdiSegGroupSchema.get();
          case "EdiSchema":
            return (RecordType) (Object) EdiSchema.get();
          case "EdiContext":
            return (RecordType) (Object) EdiContext.get();
          case "EdiSubcomponentSchema":
            return (RecordType) (Object) EdiSubcomponentSchema.get();
          case "Range":
            return (RecordType) (Object) Range.get();
          case "EdiSegSchema":
            return (RecordType) (Object) EdiSegSchema.get();
          case "EdiSegmentGroup":
            return (RecordType) (Object) EdiSegmentGroup.get();
          case "SegmentGroupContext":
            return (RecordType) (Object) SegmentGroupContext.get();
        }
        return null;
    }
}
