/*
 * Reads a run of raw EDI segment strings into nested group mappings by matching them in order
 * against a list of unit schemas, which are segments or segment groups. A shared cursor, rawIndex
 * in context, is advanced by every nested call. Each readSegmentGroup call also keeps its own
 * sgContext, holding the position in its unit list and the mapping that collects the placed
 * segments and groups under their tags. A unit that does not match the current segment goes to
 * ignoreSchema, which passes over it or reports it missing. A repeatable unit stays current until
 * it reaches maxOccurances. A nested group hands control back to its parent when a segment fits
 * none of its remaining units. validateRemainingSchemas then checks the units the walk never
 * reached, and errors come back as values.
 */
package ballerina.edi._1;

import ballerina.edi.constants.strings.CodeKey;
import ballerina.edi.constants.strings.CurrentRowLabel;
import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.DependentLoopIgnoredMessage;
import ballerina.edi.constants.strings.EdiTextKey;
import ballerina.edi.constants.strings.FieldKey;
import ballerina.edi.constants.strings.IgnoreSegmentsKey;
import ballerina.edi.constants.strings.Loop2000DKey;
import ballerina.edi.constants.strings.MandatoryUnitMissingMessage;
import ballerina.edi.constants.strings.MatchSegmentTraceMessage;
import ballerina.edi.constants.strings.MaxOccurancesKey;
import ballerina.edi.constants.strings.MinOccurancesKey;
import ballerina.edi.constants.strings.RawIndexKey;
import ballerina.edi.constants.strings.SchemaIndexKey;
import ballerina.edi.constants.strings.SchemaKey;
import ballerina.edi.constants.strings.SegmentGroupFirstItemGroupMessage;
import ballerina.edi.constants.strings.SegmentGroupFirstItemMessage;
import ballerina.edi.constants.strings.SegmentGroupKey;
import ballerina.edi.constants.strings.SegmentGroupMappingSuffix;
import ballerina.edi.constants.strings.SegmentMappingSuffix;
import ballerina.edi.constants.strings.SegmentMismatchMessage;
import ballerina.edi.constants.strings.SegmentReferenceErrorMessage;
import ballerina.edi.constants.strings.SegmentTextLabel;
import ballerina.edi.constants.strings.SegmentsKey;
import ballerina.edi.constants.strings.St278Marker;
import ballerina.edi.constants.strings.TagKey;
import ballerina.edi.constants.strings.UnitSchemasKey;
import ballerina.edi.constants.strings.Value23Literal;
import ballerina.edi.core.constants.array_types.EdiSegmentArrayHolder;
import ballerina.edi.core.constants.array_types.EdiSegmentGroupArrayHolder;
import ballerina.edi.core.identifiers.global_vars.$td$SegmentGroupContext;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;
import ballerina.log._2.log;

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
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class segment_group_reader {

    // Walks the units against the segments from context.rawIndex; the root group must take every segment
    public static Object readSegmentGroup(Strand $strand, ArrayValue currentUnitSchema, MapValueImpl context, boolean rootGroup) {
        // Only the unit list is set here; the schema index and the group mapping are read later
        // without being stored first, so they come from instantiating the SegmentGroupContext
        // type. Because sgContext is local, each nested group has its own index.
        MapValueImpl sgContext = (MapValueImpl) $td$SegmentGroupContext.typedesc.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(UnitSchemasKey.value, currentUnitSchema)});
        MapValueImpl ediSchema = (MapValueImpl) context.get(SchemaKey.value);
        BString fieldDelimiter = ((MapValueImpl) ediSchema.get(DelimitersKey.value)).getStringValue(FieldKey.value);
        ArrayValue ignoreSegments = (ArrayValue) ediSchema.get(IgnoreSegmentsKey.value);
        ArrayValue ediText = (ArrayValue) context.get(EdiTextKey.value);
        // The outer loop ends when the text runs out, when an error is returned, or when a
        // non-root group breaks on a segment it cannot place.
        while (context.getIntValue(RawIndexKey.value) < array.length($strand, ediText)) {
            BString segmentDesc = ediText.getBString(context.getIntValue(RawIndexKey.value));
            boolean ignored = false;
            long ignoreNumber = 0L;
            // A segment is ignored if it starts with any of the ignore prefixes; the loop keeps
            // scanning after a hit, but the result is the same.
            while (ignoreNumber < array.length($strand, ignoreSegments)) {
                ignored = ignored || string.startsWith($strand, segmentDesc, ignoreSegments.getBString(ignoreNumber));
                ignoreNumber = MathUtils.addExact(ignoreNumber, 1L);
            }
            if (ignored) {
                // An ignored segment uses up a row without moving schemaIndex, so the same unit is
                // tried against the next row.
                MapUtils.handleMapStore(context, RawIndexKey.value, MathUtils.addExact(context.getIntValue(RawIndexKey.value), 1L));
                continue;
            }
            boolean segmentMapped = false;
            // For the one current segment, units are tried from schemaIndex forward; each
            // `continue` below comes back here with schemaIndex already moved on by ignoreSchema
            // or ignoreSchemaGroup.
            while (!segmentMapped && sgContext.getIntValue(SchemaIndexKey.value) < array.length($strand, currentUnitSchema)) {
                MapValueImpl segSchema = (MapValueImpl) currentUnitSchema.getRefValue(sgContext.getIntValue(SchemaIndexKey.value));
                if (TypeChecker.checkIsType(segSchema, ballerina.edi._1.constants.type_ref_types.EdiSegSchema.get())) {
                    log.printDebug($strand, MatchSegmentTraceMessage.value.concat(segmentDesc)
                            .concat(SegmentMappingSuffix.value).concat(utils.printSegMap($strand, segSchema)));
                    ArrayValue fields = (ArrayValue) utils.splitFields($strand, segmentDesc, fieldDelimiter, segSchema);
                    // The segment's first field is compared with the unit's code; on a mismatch
                    // ignoreSchema either advances schemaIndex, so the next unit is tried, or
                    // returns a missing-unit error.
                    if (!TypeChecker.isEqual(segSchema.get(CodeKey.value), fields.getBString(0L))) {
                        Object ignoreResult = ignoreSchema($strand, segSchema, sgContext, context);
                        if (ignoreResult instanceof BError) {
                            return ignoreResult;
                        }
                        continue;
                    }
                    Object segment = segment_reader.readSegment($strand, segSchema, fields, ediSchema, segmentDesc);
                    if (segment instanceof BError) {
                        return segment;
                    }
                    // placeEDISegment may or may not advance schemaIndex, depending on
                    // maxOccurances; the row is consumed either way.
                    placeEDISegment($strand, (MapValueImpl) segment, segSchema, sgContext, context);
                    MapUtils.handleMapStore(context, RawIndexKey.value, MathUtils.addExact(context.getIntValue(RawIndexKey.value), 1L));
                    segmentMapped = true;
                } else if (TypeChecker.checkIsType(segSchema, ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema.get())) {
                    // A group is entered only through its first segment, so the checks below
                    // concern that first unit.
                    log.printDebug($strand, MatchSegmentTraceMessage.value.concat(segmentDesc)
                            .concat(SegmentGroupMappingSuffix.value).concat(utils.printSegGroupMap($strand, segSchema)));
                    ArrayValue groupUnits = (ArrayValue) segSchema.get(SegmentsKey.value);
                    // The first unit of a group must be a segment
                    BString message = array.length($strand, groupUnits) == 0L ? SegmentGroupFirstItemMessage.value
                            : TypeChecker.checkIsType(groupUnits.getRefValue(0L), ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema.get()) ? SegmentGroupFirstItemGroupMessage.value
                            : TypeChecker.checkIsType(groupUnits.getRefValue(0L), ballerina.edi._1.constants.type_ref_types.EdiUnitRef.get()) ? SegmentReferenceErrorMessage.value
                            : null;
                    // The message stays null only when the first unit is a plain segment, which
                    // firstFieldMatches relies on to read a code; an empty list, a group first or
                    // a leftover reference first is each its own error.
                    if (message != null) {
                        Object details = value.cloneReadOnly($strand,
                                new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                        .instantiate(new BMapInitialValueEntry[0]));
                        return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message.concat(utils.printSegGroupMap($strand, segSchema)), null, (BMap) details);
                    }
                    ArrayValue fields = (ArrayValue) utils.splitFields($strand, segmentDesc, fieldDelimiter, segSchema);
                    // The current row is matched against the code of the group's first segment,
                    // not against a code of the group itself.
                    if (!firstFieldMatches($strand, segSchema, fields.getBString(0L))) {
                        Object ignoreResult = ignoreSchema($strand, segSchema, sgContext, context);
                        if (ignoreResult instanceof BError) {
                            return ignoreResult;
                        }
                        continue;
                    }
                    // The 278 check runs only after the first field has matched; true means
                    // schemaIndex was advanced, and the same row is tried against the next unit.
                    if (Boolean.TRUE.equals(ignoreSchemaGroup($strand, segSchema, sgContext, context))) {
                        continue;
                    }
                    // The nested call starts at the current row, so the row that matched becomes
                    // the group's first segment. It shares context, so rawIndex moves on for both
                    // levels, and rootGroup false makes it return at the first row it cannot
                    // place.
                    Object segmentGroup = readSegmentGroup($strand, groupUnits, context, false);
                    if (segmentGroup instanceof BError) {
                        return segmentGroup;
                    }
                    // The row cursor has already been moved by the nested call; only the group's
                    // placement and schemaIndex are handled here.
                    placeEDISegmentGroup($strand, (MapValueImpl) segmentGroup, segSchema, sgContext, context);
                    segmentMapped = true;
                } else {
                    // A reference left in the schema (not denormalized)
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(),
                            SegmentReferenceErrorMessage.value.concat(utils.printEDIUnitMapping($strand, segSchema)), null, (BMap) details);
                }
            }
            // No unit from schemaIndex onward took this row.
            if (!segmentMapped) {
                if (rootGroup) {
                    // At the root an unplaceable row is fatal, and the message names the row text
                    // and its index.
                    BString message = SegmentMismatchMessage.value.concat(segmentDesc)
                            .concat(CurrentRowLabel.value).concat(value.toString($strand, context.get(RawIndexKey.value)));
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                // Breaking leaves rawIndex on the unplaced row, so the parent group tries it
                // against its own later units.
                break;
            }
        }
        // This runs both after a break and after the text ends, so trailing mandatory units are
        // still checked.
        Object validationResult = validateRemainingSchemas($strand, sgContext);
        if (validationResult instanceof BError) {
            return validationResult;
        }
        return sgContext.get(SegmentGroupKey.value);
    }

    // Whether the segment's first field is the code of the group's first segment
    public static boolean firstFieldMatches(Strand $strand, MapValueImpl segSchema, BString firstField) {
        // This relies on the caller having confirmed that the group's first unit is a segment with
        // a code.
        MapValueImpl firstSegSchema = (MapValueImpl) ((ArrayValue) segSchema.get(SegmentsKey.value)).getRefValue(0L);
        return TypeChecker.isEqual(firstSegSchema.get(CodeKey.value), firstField);
    }

    // A unit that does not match is passed over when optional, or repeatable and already met; else it is missing
    public static Object ignoreSchema(Strand $strand, Object segSchema, MapValueImpl sgContext, MapValueImpl context) {
        MapValueImpl unitSchema = (MapValueImpl) segSchema;
        // && binds tighter than ||, so a unit is passed over when minOccurances is 0, or when
        // maxOccurances is not 1 and its tag is already placed. Example: min 1, max -1 with one
        // segment already placed is skipped, while min 1, max 1 not yet placed is an error.
        if (unitSchema.getIntValue(MinOccurancesKey.value) == 0L || unitSchema.getIntValue(MaxOccurancesKey.value) != 1L
                && ((MapValueImpl) sgContext.get(SegmentGroupKey.value)).containsKey(unitSchema.getStringValue(TagKey.value))) {
            MapUtils.handleMapStore(sgContext, SchemaIndexKey.value, MathUtils.addExact(sgContext.getIntValue(SchemaIndexKey.value), 1L));
            return null;
        }
        // The error quotes the current raw row, the one that failed to match the mandatory unit.
        BString message = MandatoryUnitMissingMessage.value.concat(unitSchema.getStringValue(TagKey.value)).concat(SegmentTextLabel.value)
                .concat(((ArrayValue) context.get(EdiTextKey.value)).getBString(context.getIntValue(RawIndexKey.value)));
        Object details = value.cloneReadOnly($strand,
                new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                        .instantiate(new BMapInitialValueEntry[0]));
        return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
    }

    // X12 278: the dependent loop is passed over (true) when the current HL segment's level code is not 23
    public static Object ignoreSchemaGroup(Strand $strand, MapValueImpl segGroupSchema, MapValueImpl sgContext, MapValueImpl context) {
        ArrayValue ediText = (ArrayValue) context.get(EdiTextKey.value);
        // This applies only when the first text row starts with the 278 marker and the group's tag
        // equals the Loop2000D key; for every other group the result is false and reading goes on
        // as usual.
        if (!string.startsWith($strand, ediText.getBString(0L), St278Marker.value)
                || !TypeChecker.isEqual(segGroupSchema.get(TagKey.value), Loop2000DKey.value)) {
            return false;
        }
        BString fieldDelimiter = ((MapValueImpl) ((MapValueImpl) context.get(SchemaKey.value)).get(DelimitersKey.value)).getStringValue(FieldKey.value);
        // The current row is the one the group would start with; it is split plainly by the field
        // delimiter, so index 0 holds the segment code.
        ArrayValue hlFields = (ArrayValue) utils.split($strand, ediText.getBString(context.getIntValue(RawIndexKey.value)), fieldDelimiter);
        // The length check guards short rows: a row with fewer than four elements is treated like
        // a level code other than 23, and the loop is skipped.
        if (array.length($strand, hlFields) > 3L && TypeChecker.isEqual(hlFields.getBString(3L), Value23Literal.value)) {
            return false;
        }
        log.printDebug($strand, DependentLoopIgnoredMessage.value);
        // Skipping moves schemaIndex past the group without consuming the row.
        MapUtils.handleMapStore(sgContext, SchemaIndexKey.value, MathUtils.addExact(sgContext.getIntValue(SchemaIndexKey.value), 1L));
        return true;
    }

    // A repeatable segment gathers an array; the unit is left once it has maxOccurances segments (-1: no limit)
    public static Object placeEDISegment(Strand $strand, MapValueImpl segment, MapValueImpl segSchema, MapValueImpl sgContext, MapValueImpl context) {
        MapValueImpl segmentGroup = (MapValueImpl) sgContext.get(SegmentGroupKey.value);
        BString tag = segSchema.getStringValue(TagKey.value);
        long maxOccurances = segSchema.getIntValue(MaxOccurancesKey.value);
        // A single-occurrence unit is stored directly and is finished at once; later matches of
        // the same code then fall to the units that follow.
        if (maxOccurances == 1L) {
            MapUtils.handleMapStore(segmentGroup, tag, segment);
            MapUtils.handleMapStore(sgContext, SchemaIndexKey.value, MathUtils.addExact(sgContext.getIntValue(SchemaIndexKey.value), 1L));
            return null;
        }
        // The array is created on the first occurrence, so a repeatable unit always yields an
        // array, even with one element.
        if (!segmentGroup.containsKey(tag)) {
            MapUtils.handleMapStore(segmentGroup, tag, new ArrayValueImpl(EdiSegmentArrayHolder.type, new ListInitialValueEntry[0]));
        }
        ArrayValue segments = (ArrayValue) segmentGroup.get(tag);
        segments.append(segment);
        // Example: with maxOccurances 3, the third append moves schemaIndex on. With -1 it never
        // moves here, and the unit is left only when a row fails to match and ignoreSchema sees
        // the tag already present.
        if (maxOccurances != -1L && array.length($strand, segments) >= maxOccurances) {
            MapUtils.handleMapStore(sgContext, SchemaIndexKey.value, MathUtils.addExact(sgContext.getIntValue(SchemaIndexKey.value), 1L));
        }
        return null;
    }

    // As placeEDISegment, for a segment group
    public static Object placeEDISegmentGroup(Strand $strand, MapValueImpl segmentGroup, MapValueImpl segGroupSchema, MapValueImpl sgContext, MapValueImpl context) {
        MapValueImpl parentGroup = (MapValueImpl) sgContext.get(SegmentGroupKey.value);
        BString tag = segGroupSchema.getStringValue(TagKey.value);
        long maxOccurances = segGroupSchema.getIntValue(MaxOccurancesKey.value);
        if (maxOccurances == 1L) {
            MapUtils.handleMapStore(parentGroup, tag, segmentGroup);
            MapUtils.handleMapStore(sgContext, SchemaIndexKey.value, MathUtils.addExact(sgContext.getIntValue(SchemaIndexKey.value), 1L));
            return null;
        }
        if (!parentGroup.containsKey(tag)) {
            // Repeated groups gather in an array of group mappings, under the same rules as
            // repeated segments.
            MapUtils.handleMapStore(parentGroup, tag, new ArrayValueImpl(EdiSegmentGroupArrayHolder.type, new ListInitialValueEntry[0]));
        }
        ArrayValue segmentGroups = (ArrayValue) parentGroup.get(tag);
        segmentGroups.append(segmentGroup);
        if (maxOccurances != -1L && array.length($strand, segmentGroups) >= maxOccurances) {
            MapUtils.handleMapStore(sgContext, SchemaIndexKey.value, MathUtils.addExact(sgContext.getIntValue(SchemaIndexKey.value), 1L));
        }
        return null;
    }

    // At the end of a group, a mandatory unit never met is an error
    public static Object validateRemainingSchemas(Strand $strand, MapValueImpl sgContext) {
        // Checking starts at the current schemaIndex, because units before it were either filled
        // or passed over by ignoreSchema.
        ArrayValue unitSchemas = (ArrayValue) sgContext.get(UnitSchemasKey.value);
        MapValueImpl segmentGroup = (MapValueImpl) sgContext.get(SegmentGroupKey.value);
        long schemaIndex = sgContext.getIntValue(SchemaIndexKey.value);
        while (schemaIndex < array.length($strand, unitSchemas)) {
            MapValueImpl unitSchema = (MapValueImpl) unitSchemas.getRefValue(schemaIndex);
            // Only presence is checked here: a unit with minOccurances 2 and one placed occurrence
            // passes, while an absent unit with minOccurances above 0 fails.
            if (unitSchema.getIntValue(MinOccurancesKey.value) > 0L && !segmentGroup.containsKey(unitSchema.getStringValue(TagKey.value))) {
                Object details = value.cloneReadOnly($strand,
                        new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                .instantiate(new BMapInitialValueEntry[0]));
                return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(),
                        MandatoryUnitMissingMessage.value.concat(unitSchema.getStringValue(TagKey.value)), null, (BMap) details);
            }
            schemaIndex = MathUtils.addExact(schemaIndex, 1L);
        }
        return null;
    }
}
