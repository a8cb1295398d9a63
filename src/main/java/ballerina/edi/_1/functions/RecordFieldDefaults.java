/*
 * Supplies the default value of each record field in the EDI schema, context and range types, one
 * static method per field, each taking a Strand that it never reads. Boolean, integer and string
 * defaults come back as constants, while every array or map default is built anew on each call, so
 * two records filled from these defaults never share one mutable list or map. The dataType methods
 * build a one-member finite type around StringLiteral.value and cast that value to it. No method
 * reads or writes shared state, so the calls can come in any order.
 */
package ballerina.edi._1.functions;

import ballerina.edi.core.constants.array_types.EdiComponentSchemaArrayHolder;
import ballerina.edi.core.constants.array_types.EdiFieldSchemaArrayHolder;
import ballerina.edi.core.constants.array_types.EdiSubcomponentSchemaArrayHolder;
import ballerina.edi.core.constants.array_types.EdiUnitSchemaArrayHolder;
import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.strings.DelimiterName;
import ballerina.edi.constants.strings.StringLiteral;
import ballerina.edi.constants.strings.SchemaTag;
import ballerina.edi.core.identifiers.global_vars.EdiSegSchemaMapTypedescValue;
import ballerina.edi.core.identifiers.global_vars.$td$EdiComponentSchema;
import ballerina.edi.core.identifiers.global_vars.$td$EdiFieldSchema;
import ballerina.edi.core.identifiers.global_vars.$td$EdiSegmentGroup;
import ballerina.edi.core.identifiers.global_vars.$td$EdiSubcomponentSchema;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.LinkedHashSet;

// Default values of record fields.
public class RecordFieldDefaults {

    /**
     * Allocates a new empty string array on every call, so appending to one context's text list
     * cannot show up in another context.
     */
    public static ArrayValue $EdiContext_$r$EdiContext$r$ediText(Strand __strand) {
        return new ArrayValueImpl(StringArrayHolder.type, new ListInitialValueEntry[]{});
    }

    public static long $EdiContext_$r$EdiContext$r$rawIndex(Strand __strand) {
        return 0l;
    }

    /**
     * The tag default is the shared SchemaTag constant, not a newly built string.
     */
    public static BString $EdiSchema_$r$EdiSchema$r$tag(Strand __strand) {
        return SchemaTag.value;
    }

    /**
     * A fresh empty string array per call, so the ignore lists of two schemas are never the same
     * object.
     */
    public static ArrayValue $EdiSchema_$r$EdiSchema$r$ignoreSegments(Strand __strand) {
        return new ArrayValueImpl(StringArrayHolder.type, new ListInitialValueEntry[]{});
    }

    public static boolean $EdiSchema_$r$EdiSchema$r$preserveEmptyFields(Strand __strand) {
        return true;
    }

    public static boolean $EdiSchema_$r$EdiSchema$r$includeSegmentCode(Strand __strand) {
        return true;
    }

    /**
     * Built without a typedesc argument, unlike the field, component and subcomponent arrays
     * further down, which pass their element typedesc as a third argument.
     */
    public static ArrayValue $EdiSchema_$r$EdiSchema$r$segments(Strand __strand) {
        return new ArrayValueImpl(EdiUnitSchemaArrayHolder.type, new ListInitialValueEntry[]{});
    }

    /**
     * Instantiates the map typedesc with no entries and casts the result to MapValue, which gives
     * a new empty map on each call; the cast relies on that typedesc producing a map value.
     */
    public static MapValue $EdiSchema_$r$EdiSchema$r$segmentDefinitions(Strand __strand) {
        return (MapValue) EdiSegSchemaMapTypedescValue.typedesc.instantiate(new BMapInitialValueEntry[]{});
    }

    /**
     * The subcomponent and repetition defaults both return the same DelimiterName constant, so the
     * two delimiter fields start out equal.
     */
    public static BString $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent(Strand __strand) {
        return DelimiterName.value;
    }

    public static BString $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition(Strand __strand) {
        return DelimiterName.value;
    }

    public static boolean $EdiSegSchema_$r$EdiSegSchema$r$truncatable(Strand __strand) {
        return true;
    }

    /**
     * Together with maxOccurances below, the default allows zero or one occurrence: a minimum of 0
     * and a maximum of 1.
     */
    public static long $EdiSegSchema_$r$EdiSegSchema$r$minOccurances(Strand __strand) {
        return 0l;
    }

    public static long $EdiSegSchema_$r$EdiSegSchema$r$maxOccurances(Strand __strand) {
        return 1l;
    }

    /**
     * The third argument attaches the EdiFieldSchema typedesc to the new empty array.
     */
    public static ArrayValue $EdiSegSchema_$r$EdiSegSchema$r$fields(Strand __strand) {
        return new ArrayValueImpl(EdiFieldSchemaArrayHolder.type, new ListInitialValueEntry[]{}, $td$EdiFieldSchema.typedesc);
    }

    public static boolean $EdiFieldSchema_$r$EdiFieldSchema$r$repeat(Strand __strand) {
        return false;
    }

    public static boolean $EdiFieldSchema_$r$EdiFieldSchema$r$required(Strand __strand) {
        return false;
    }

    public static boolean $EdiFieldSchema_$r$EdiFieldSchema$r$truncatable(Strand __strand) {
        return true;
    }

    /**
     * Builds a finite type whose only member is StringLiteral.value and casts that same value to
     * it, so the check passes and the value comes back as Object; the type and its set are
     * recreated on every call, and the set is filled by an anonymous LinkedHashSet subclass with
     * an instance initializer.
     */
    public static Object $EdiFieldSchema_$r$EdiFieldSchema$r$dataType(Strand __strand) {
        return TypeChecker.checkCast(StringLiteral.value, new BFiniteType("$anonType$STRING$_0", "STRING",
                new LinkedHashSet<>() {{
                    add(StringLiteral.value);
                }}, 6));
    }

    /**
     * Both startIndex and length default to -1; length is declared as Object, so its -1 is
     * returned boxed as a Long.
     */
    public static long $EdiFieldSchema_$r$EdiFieldSchema$r$startIndex(Strand __strand) {
        return -1l;
    }

    public static Object $EdiFieldSchema_$r$EdiFieldSchema$r$length(Strand __strand) {
        return -1l;
    }

    public static ArrayValue $EdiFieldSchema_$r$EdiFieldSchema$r$components(Strand __strand) {
        return new ArrayValueImpl(EdiComponentSchemaArrayHolder.type, new ListInitialValueEntry[]{}, $td$EdiComponentSchema.typedesc);
    }

    /**
     * Range defaults to a min of 0 and a max of -1, so max stays below min until a caller sets it.
     */
    public static long $Range_$r$Range$r$min(Strand __strand) {
        return 0l;
    }

    public static long $Range_$r$Range$r$max(Strand __strand) {
        return -1l;
    }

    public static boolean $EdiComponentSchema_$r$EdiComponentSchema$r$required(Strand __strand) {
        return false;
    }

    public static boolean $EdiComponentSchema_$r$EdiComponentSchema$r$truncatable(Strand __strand) {
        return true;
    }

    /**
     * Same one-member finite type and cast as the field dataType default above.
     */
    public static Object $EdiComponentSchema_$r$EdiComponentSchema$r$dataType(Strand __strand) {
        return TypeChecker.checkCast(StringLiteral.value, new BFiniteType("$anonType$STRING$_0", "STRING",
                new LinkedHashSet<>() {{
                    add(StringLiteral.value);
                }}, 6));
    }

    public static ArrayValue $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents(Strand __strand) {
        return new ArrayValueImpl(EdiSubcomponentSchemaArrayHolder.type, new ListInitialValueEntry[]{}, $td$EdiSubcomponentSchema.typedesc);
    }

    public static boolean $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required(Strand __strand) {
        return false;
    }

    /**
     * Repeats the finite-type cast for subcomponents, again building a new type on each call.
     */
    public static Object $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType(Strand __strand) {
        return TypeChecker.checkCast(StringLiteral.value, new BFiniteType("$anonType$STRING$_0", "STRING",
                new LinkedHashSet<>() {{
                    add(StringLiteral.value);
                }}, 6));
    }

    /**
     * Segment groups, like segments and unit references, default to a minimum of 0 and a maximum
     * of 1 occurrence.
     */
    public static long $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances(Strand __strand) {
        return 0l;
    }

    public static long $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances(Strand __strand) {
        return 1l;
    }

    /**
     * A fresh empty unit-schema array, built the same way as the top-level segments default.
     */
    public static ArrayValue $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments(Strand __strand) {
        return new ArrayValueImpl(EdiUnitSchemaArrayHolder.type, new ListInitialValueEntry[]{});
    }

    public static long $EdiUnitRef_$r$EdiUnitRef$r$minOccurances(Strand __strand) {
        return 0l;
    }

    public static long $EdiUnitRef_$r$EdiUnitRef$r$maxOccurances(Strand __strand) {
        return 1l;
    }

    /**
     * The int literal 0 is widened to long on return.
     */
    public static long $SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex(Strand __strand) {
        return 0;
    }

    /**
     * Instantiates the segment-group typedesc with no entries and casts the result, giving a new
     * empty map on each call.
     */
    public static MapValue $SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup(Strand __strand) {
        return (MapValue) $td$EdiSegmentGroup.typedesc.instantiate(new BMapInitialValueEntry[]{});
    }
}
