/*
 * Adapts the default-value functions of RecordFieldDefaults to a single calling shape. Every
 * public method takes an Object array, casts its first element to the Strand, and returns what the
 * like-named RecordFieldDefaults function gives for one record field. The fields covered belong to
 * the segment group context, unit references, segment group, segment, field, component and
 * subcomponent schemas, the range record, the schema's delimiters record, the schema itself and
 * the EDI context. No method keeps state, and array elements after the first are ignored.
 */
package ballerina.edi._1.lambdas;

import ballerina.edi._1.functions.RecordFieldDefaults;

import io.ballerina.runtime.internal.scheduling.Strand;

public class RecordFieldDefaultLambdas {
    /**
     * The private constructor keeps the class from being instantiated, since it only offers static
     * methods.
     */
    private RecordFieldDefaultLambdas() {
    }

    /**
     * Every method here needs a Strand at index 0. An empty array fails with an index error, and
     * any other first element fails with a class cast error, before RecordFieldDefaults is
     * reached.
     */
    public static Object segmentGroupContextSegmentGroup(Object[] args) {
        return RecordFieldDefaults.$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup((Strand) args[0]);
    }

    public static Object segmentGroupContextSchemaIndex(Object[] args) {
        return RecordFieldDefaults.$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex((Strand) args[0]);
    }

    public static Object ediUnitRefMaxOccurances(Object[] args) {
        return RecordFieldDefaults.$EdiUnitRef_$r$EdiUnitRef$r$maxOccurances((Strand) args[0]);
    }

    public static Object ediUnitRefMinOccurances(Object[] args) {
        return RecordFieldDefaults.$EdiUnitRef_$r$EdiUnitRef$r$minOccurances((Strand) args[0]);
    }

    /**
     * EdiSegGroupSchema defaults cover its segments, maxOccurances and minOccurances fields, each
     * through its own method.
     */
    public static Object ediSegGroupSchemaSegments(Object[] args) {
        return RecordFieldDefaults.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments((Strand) args[0]);
    }

    public static Object ediSegGroupSchemaMaxOccurances(Object[] args) {
        return RecordFieldDefaults.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances((Strand) args[0]);
    }

    public static Object ediSegGroupSchemaMinOccurances(Object[] args) {
        return RecordFieldDefaults.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances((Strand) args[0]);
    }

    /**
     * Subcomponent schemas default only dataType and required; the component schema methods below
     * add subcomponents and truncatable.
     */
    public static Object ediSubcomponentSchemaDataType(Object[] args) {
        return RecordFieldDefaults.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType((Strand) args[0]);
    }

    public static Object ediSubcomponentSchemaRequired(Object[] args) {
        return RecordFieldDefaults.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required((Strand) args[0]);
    }

    public static Object ediComponentSchemaSubcomponents(Object[] args) {
        return RecordFieldDefaults.$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents((Strand) args[0]);
    }

    public static Object ediComponentSchemaDataType(Object[] args) {
        return RecordFieldDefaults.$EdiComponentSchema_$r$EdiComponentSchema$r$dataType((Strand) args[0]);
    }

    public static Object ediComponentSchemaTruncatable(Object[] args) {
        return RecordFieldDefaults.$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable((Strand) args[0]);
    }

    public static Object ediComponentSchemaRequired(Object[] args) {
        return RecordFieldDefaults.$EdiComponentSchema_$r$EdiComponentSchema$r$required((Strand) args[0]);
    }

    /**
     * Range's max and min defaults are forwarded the same way as the schema defaults, with no
     * bounds checked here.
     */
    public static Object rangeMax(Object[] args) {
        return RecordFieldDefaults.$Range_$r$Range$r$max((Strand) args[0]);
    }

    public static Object rangeMin(Object[] args) {
        return RecordFieldDefaults.$Range_$r$Range$r$min((Strand) args[0]);
    }

    /**
     * Seven forwarders for EdiFieldSchema start here, one per defaulted field, from components
     * through repeat.
     */
    public static Object ediFieldSchemaComponents(Object[] args) {
        return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$components((Strand) args[0]);
    }

    public static Object ediFieldSchemaLength(Object[] args) {
        return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$length((Strand) args[0]);
    }

    public static Object ediFieldSchemaStartIndex(Object[] args) {
        return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex((Strand) args[0]);
    }

    public static Object ediFieldSchemaDataType(Object[] args) {
        return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$dataType((Strand) args[0]);
    }

    public static Object ediFieldSchemaTruncatable(Object[] args) {
        return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable((Strand) args[0]);
    }

    public static Object ediFieldSchemaRequired(Object[] args) {
        return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$required((Strand) args[0]);
    }

    public static Object ediFieldSchemaRepeat(Object[] args) {
        return RecordFieldDefaults.$EdiFieldSchema_$r$EdiFieldSchema$r$repeat((Strand) args[0]);
    }

    /**
     * EdiSegSchema defaults follow: fields, maxOccurances, minOccurances and truncatable.
     */
    public static Object ediSegSchemaFields(Object[] args) {
        return RecordFieldDefaults.$EdiSegSchema_$r$EdiSegSchema$r$fields((Strand) args[0]);
    }

    public static Object ediSegSchemaMaxOccurances(Object[] args) {
        return RecordFieldDefaults.$EdiSegSchema_$r$EdiSegSchema$r$maxOccurances((Strand) args[0]);
    }

    public static Object ediSegSchemaMinOccurances(Object[] args) {
        return RecordFieldDefaults.$EdiSegSchema_$r$EdiSegSchema$r$minOccurances((Strand) args[0]);
    }

    public static Object ediSegSchemaTruncatable(Object[] args) {
        return RecordFieldDefaults.$EdiSegSchema_$r$EdiSegSchema$r$truncatable((Strand) args[0]);
    }

    /**
     * The delimiters record inside EdiSchema is an anonymous type, so its repetition and
     * subcomponent defaults are forwarded to functions named after that anonymous type.
     */
    public static Object delimitersRepetition(Object[] args) {
        return RecordFieldDefaults.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition((Strand) args[0]);
    }

    public static Object delimitersSubcomponent(Object[] args) {
        return RecordFieldDefaults.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent((Strand) args[0]);
    }

    /**
     * Six EdiSchema defaults start here: segmentDefinitions, segments, includeSegmentCode,
     * preserveEmptyFields, ignoreSegments and tag.
     */
    public static Object ediSchemaSegmentDefinitions(Object[] args) {
        return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$segmentDefinitions((Strand) args[0]);
    }

    public static Object ediSchemaSegments(Object[] args) {
        return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$segments((Strand) args[0]);
    }

    public static Object ediSchemaIncludeSegmentCode(Object[] args) {
        return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$includeSegmentCode((Strand) args[0]);
    }

    public static Object ediSchemaPreserveEmptyFields(Object[] args) {
        return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$preserveEmptyFields((Strand) args[0]);
    }

    public static Object ediSchemaIgnoreSegments(Object[] args) {
        return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$ignoreSegments((Strand) args[0]);
    }

    public static Object ediSchemaTag(Object[] args) {
        return RecordFieldDefaults.$EdiSchema_$r$EdiSchema$r$tag((Strand) args[0]);
    }

    /**
     * Defaults for EdiContext's rawIndex and ediText. fromEdiString supplies ediText explicitly,
     * while toEdiString builds its context with the schema alone.
     */
    public static Object ediContextRawIndex(Object[] args) {
        return RecordFieldDefaults.$EdiContext_$r$EdiContext$r$rawIndex((Strand) args[0]);
    }

    public static Object ediContextEdiText(Object[] args) {
        return RecordFieldDefaults.$EdiContext_$r$EdiContext$r$ediText((Strand) args[0]);
    }
}
