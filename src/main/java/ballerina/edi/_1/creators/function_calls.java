/*
 * Turns a function name held as a string into a direct call on one of the module's static methods.
 * The single entry point call matches the exact name, unpacks the Object array by position, casts
 * each element to the parameter type the target takes and returns the target's result unchanged.
 * Names built from a record name, $r$ and a field name go to RecordFieldDefaults and receive only
 * the strand. The $_init names reach the module's init, start, execute and stop methods, and the
 * remaining names reach the reader, writer, translator, denormalizer and utils classes. The class
 * keeps no state, so concurrent calls share nothing here.
 */
package ballerina.edi._1.creators;

import ballerina.edi._1.functions.RecordFieldDefaults;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Has no fields and one static method, so every dispatch in the module goes through call without
 * an instance.
 */
public class function_calls {

    // Dispatches a module function call by its name.
    public static java.lang.Object call(Strand strand, String funcName, Object[] args) {
        
        // A String switch matches on the whole name, case-sensitively, so the order of the cases
        // never changes which branch runs. The args array must hold at least as many entries as
        // the chosen target reads. A shorter array throws ArrayIndexOutOfBoundsException, an
        // element of the wrong class throws ClassCastException, and extra entries are ignored.
        // Branches that read no argument never touch args, so for those names args may even be
        // null.
        switch (funcName) {
            // This and each other RecordFieldDefaults branch pass only the strand and read nothing
            // from args.
            case "$EdiSegSchema_$r$EdiSegSchema$r$truncatable":
                return RecordFieldDefaults.$EdiSegSchema_$r$EdiSegSchema$r$truncatable(strand);
            case "printEDIUnitMapping":
                // args[0] goes through as a plain Object with no cast, so any value reaches
                // printEDIUnitMapping as given.
                return ballerina.edi._1.utils.printEDIUnitMapping(strand, args[0]);
            case "validateDelimiter":
                // Any non-null args[0] must be a BString here. A Java String would fail the cast.
                return ballerina.edi._1.utils.validateDelimiter(strand, (io.ballerina.runtime.api.values.BString) args[0]);
            case "$EdiComponentSchema_$r$EdiComponentSchema$r$dataType":
                return RecordFieldDefaults.$EdiComponentSchema_$r$EdiComponentSchema$r$dataType(strand);
            case "$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances":
                return RecordFieldDefaults.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances(strand);
            case "$EdiContext_$r$EdiContext$r$ediText":
                return RecordFieldDefaults.$EdiContext_$r$EdiContext$r$ediText(strand);
            case "readRepetition":
                // Reads four arguments in a fixed order: two BString values first, then two
                // MapValueImpl maps. Swapping any pair breaks the casts.
                return ballerina.edi._1.repetition_reader.readRepetition(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.api.values.BString) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2], (io.ballerina.runtime.internal.values.MapValueImpl) args[3]);
            case "readSubcomponentGroup":
                // Takes one BString followed by two maps.
                return ballerina.edi._1.subcomponent_group_reader.readSubcomponentGroup(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
            case "$EdiSchema_$r$EdiSchema$r$segmentDefinitions":
                return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$segmentDefinitions(strand);
            case "$moduleInit":
                // $moduleInit, $moduleStart, $moduleExecute and the three $gen names all go to
                // $_init and pass only the strand.
                return ballerina.edi._1.$_init.$moduleInit(strand);
            case "$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable":
                return RecordFieldDefaults.$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable(strand);
            case "$EdiSegSchema_$r$EdiSegSchema$r$maxOccurances":
                return RecordFieldDefaults.$EdiSegSchema_$r$EdiSegSchema$r$maxOccurances(strand);
            case "printSegGroupMap":
                return ballerina.edi._1.utils.printSegGroupMap(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0]);
            case "$EdiSchema_$r$EdiSchema$r$tag":
                return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$tag(strand);
            case "denormalizeSchema":
                // The schema in args[0] is handed over uncast, so the accepted type is decided
                // inside denormalizeSchema.
                return ballerina.edi._1.schema_denormalizer.denormalizeSchema(strand, args[0]);
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex":
                return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex(strand);
            case "ignoreSchemaGroup":
                // All three arguments must be MapValueImpl, the internal map class, not just any
                // BMap implementation.
                return ballerina.edi._1.segment_group_reader.ignoreSchemaGroup(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
            case "$moduleStart":
                return ballerina.edi._1.$_init.$moduleStart(strand);
            case "readSegmentGroup":
                // args[0] must be an ArrayValue, and args[2] must arrive as a boxed
                // java.lang.Boolean.
                return ballerina.edi._1.segment_group_reader.readSegmentGroup(strand, (io.ballerina.runtime.internal.values.ArrayValue) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (java.lang.Boolean) args[2]);
            case "$EdiContext_$r$EdiContext$r$rawIndex":
                return RecordFieldDefaults.$EdiContext_$r$EdiContext$r$rawIndex(strand);
            case "fromEdiString":
                // Takes the EDI text as a BString in args[0] and the schema as a map in args[1].
                return ballerina.edi._1.edi_translator.fromEdiString(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1]);
            case "writeSubcomponentGroup":
                // The first argument is passed uncast and the other three are maps, the same shape
                // as writeComponentGroup below.
                return ballerina.edi._1.component_writer.writeSubcomponentGroup(strand, args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2], (io.ballerina.runtime.internal.values.MapValueImpl) args[3]);
            case "$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments":
                return RecordFieldDefaults.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments(strand);
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$length":
                return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$length(strand);
            case "$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex":
                return RecordFieldDefaults.$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex(strand);
            case "prepareToSplit":
                // Both arguments are BString values and are passed in their given order.
                return ballerina.edi._1.utils.prepareToSplit(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.api.values.BString) args[1]);
            case "getDataType":
                return ballerina.edi._1.utils.getDataType(strand, (io.ballerina.runtime.api.values.BString) args[0]);
            case "$gen$&0046&0060stop&0062":
                // Like the start and init entries below, this passes only the strand and ignores
                // args.
                return ballerina.edi._1.$_init.generatedStop(strand);
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$repeat":
                return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$repeat(strand);
            case "printSegMap":
                return ballerina.edi._1.utils.printSegMap(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0]);
            case "$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required":
                return RecordFieldDefaults.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required(strand);
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$dataType":
                return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$dataType(strand);
            case "splitSegments":
                // Takes two BString arguments. The split and prepareToSplit cases use the same
                // shape.
                return ballerina.edi._1.utils.splitSegments(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.api.values.BString) args[1]);
            case "writeComponentGroup":
                return ballerina.edi._1.component_writer.writeComponentGroup(strand, args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2], (io.ballerina.runtime.internal.values.MapValueImpl) args[3]);
            case "getMinimumSubcomponentFields":
                return ballerina.edi._1.utils.getMinimumSubcomponentFields(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0]);
            case "readComponentGroup":
                return ballerina.edi._1.component_group_reader.readComponentGroup(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
            case "$EdiUnitRef_$r$EdiUnitRef$r$maxOccurances":
                return RecordFieldDefaults.$EdiUnitRef_$r$EdiUnitRef$r$maxOccurances(strand);
            case "ignoreSchema":
                // The first argument is uncast, followed by two maps.
                return ballerina.edi._1.segment_group_reader.ignoreSchema(strand, args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
            case "split":
                return ballerina.edi._1.utils.split(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.api.values.BString) args[1]);
            case "$EdiComponentSchema_$r$EdiComponentSchema$r$required":
                return RecordFieldDefaults.$EdiComponentSchema_$r$EdiComponentSchema$r$required(strand);
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$components":
                return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$components(strand);
            case "$moduleExecute":
                return ballerina.edi._1.$_init.$moduleExecute(strand);
            case "serializeSimpleType":
                // The integer argument in args[2] goes through TypeChecker.anyToInt instead of a
                // cast, so the boxed value is converted by the runtime before the call rather than
                // failing a class check.
                return ballerina.edi._1.utils.serializeSimpleType(strand, args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], TypeChecker.anyToInt(args[2]));
            case "removeLineBreaks":
                // Needs a single BString argument.
                return ballerina.edi._1.utils.removeLineBreaks(strand, (io.ballerina.runtime.api.values.BString) args[0]);
            case "writeSegment":
                // Needs three maps.
                return ballerina.edi._1.segment_writer.writeSegment(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
            case "$Range_$r$Range$r$max":
                return RecordFieldDefaults.$Range_$r$Range$r$max(strand);
            case "$Range_$r$Range$r$min":
                return RecordFieldDefaults.$Range_$r$Range$r$min(strand);
            case "$EdiSchema_$r$EdiSchema$r$segments":
                return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$segments(strand);
            case "$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup":
                return RecordFieldDefaults.$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup(strand);
            case "$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances":
                return RecordFieldDefaults.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances(strand);
            case "placeEDISegmentGroup":
                // Needs four maps. placeEDISegment further down takes the same four.
                return ballerina.edi._1.segment_group_reader.placeEDISegmentGroup(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2], (io.ballerina.runtime.internal.values.MapValueImpl) args[3]);
            case "$gen$&0046&0060start&0062":
                return ballerina.edi._1.$_init.generatedStart(strand);
            case "$EdiSegSchema_$r$EdiSegSchema$r$minOccurances":
                return RecordFieldDefaults.$EdiSegSchema_$r$EdiSegSchema$r$minOccurances(strand);
            case "$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents":
                return RecordFieldDefaults.$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents(strand);
            case "getSchema":
                // args[0] is uncast, so any value type reaches getSchema.
                return ballerina.edi._1.edi_translator.getSchema(strand, args[0]);
            case "toEdiString":
                // The value to write in args[0] is uncast, while the schema in args[1] must be a
                // map.
                return ballerina.edi._1.edi_translator.toEdiString(strand, args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1]);
            case "getMinimumFields":
                return ballerina.edi._1.utils.getMinimumFields(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0]);
            case "addPadding":
                // As with serializeSimpleType, the integer in args[1] is converted with anyToInt,
                // while args[0] must be a BString.
                return ballerina.edi._1.utils.addPadding(strand, (io.ballerina.runtime.api.values.BString) args[0], TypeChecker.anyToInt(args[1]));
            case "getMinimumCompositeFields":
                return ballerina.edi._1.utils.getMinimumCompositeFields(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0]);
            case "$EdiSchema_$r$EdiSchema$r$ignoreSegments":
                return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$ignoreSegments(strand);
            case "readSegment":
                // The argument order here is map, array, map, BString, which differs from
                // readSegmentGroup. Each position must match.
                return ballerina.edi._1.segment_reader.readSegment(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0], (io.ballerina.runtime.internal.values.ArrayValue) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2], (io.ballerina.runtime.api.values.BString) args[3]);
            case "$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent":
                // The anonymous delimiters record gets its defaults through these long keys, which
                // must match character for character.
                return RecordFieldDefaults.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent(strand);
            case "$EdiSchema_$r$EdiSchema$r$preserveEmptyFields":
                return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$preserveEmptyFields(strand);
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable":
                return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable(strand);
            case "$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition":
                return RecordFieldDefaults.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition(strand);
            case "splitFields":
                // The third argument is passed uncast after two BString values.
                return ballerina.edi._1.utils.splitFields(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.api.values.BString) args[1], args[2]);
            case "placeEDISegment":
                return ballerina.edi._1.segment_group_reader.placeEDISegment(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2], (io.ballerina.runtime.internal.values.MapValueImpl) args[3]);
            case "$EdiSegSchema_$r$EdiSegSchema$r$fields":
                return RecordFieldDefaults.$EdiSegSchema_$r$EdiSegSchema$r$fields(strand);
            case "writeSegmentGroup":
                // The middle argument is uncast and sits between two maps.
                return ballerina.edi._1.segment_group_writer.writeSegmentGroup(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0], args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
            case "denormalizeSegments":
                // Needs an ArrayValue followed by a map.
                return ballerina.edi._1.schema_denormalizer.denormalizeSegments(strand, (io.ballerina.runtime.internal.values.ArrayValue) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1]);
            case "validateRemainingSchemas":
                return ballerina.edi._1.segment_group_reader.validateRemainingSchemas(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0]);
            case "$EdiSchema_$r$EdiSchema$r$includeSegmentCode":
                return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$includeSegmentCode(strand);
            case "truncate":
                // Needs a BString followed by two maps.
                return ballerina.edi._1.segment_writer.truncate(strand, (io.ballerina.runtime.api.values.BString) args[0], (io.ballerina.runtime.internal.values.MapValueImpl) args[1], (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
            case "$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType":
                return RecordFieldDefaults.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType(strand);
            case "$EdiUnitRef_$r$EdiUnitRef$r$minOccurances":
                return RecordFieldDefaults.$EdiUnitRef_$r$EdiUnitRef$r$minOccurances(strand);
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$required":
                return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$required(strand);
            case "getArray":
                return ballerina.edi._1.utils.getArray(strand, args[0]);
            case "$gen$&0046&0060init&0062":
                return ballerina.edi._1.$_init.generatedInit(strand);
            case "convertToType":
                // Only args[0] is cast, to BString. The other two go through as plain Objects.
                return ballerina.edi._1.utils.convertToType(strand, (io.ballerina.runtime.api.values.BString) args[0], args[1], args[2]);
            case "firstFieldMatches":
                // Takes a map and then a BString.
                return ballerina.edi._1.segment_group_reader.firstFieldMatches(strand, (io.ballerina.runtime.internal.values.MapValueImpl) args[0], (io.ballerina.runtime.api.values.BString) args[1]);
            default:
                // An unmatched name is thrown, never returned. For example, funcName "foo" raises
                // an ErrorValue with the message "No such function: foo".
                throw new ErrorValue(StringUtils.fromString("No such function: " + funcName));
        }
    }
}
