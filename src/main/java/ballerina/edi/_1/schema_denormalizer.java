/*
 * Checks the shape of an EDI schema mapping and returns a clone of it in which every unit holding
 * a `ref` is replaced by a copy of the named entry from the segment definitions mapping.
 * denormalizeSchema checks the schema, its definitions and its top-level segments array, then
 * hands the cloned array to denormalizeSegments. denormalizeSegments walks that array and recurses
 * into any unit that carries its own segments array. All edits land on the clone, so the caller's
 * schema is left as it was. Failures are returned as error values, not thrown, and each error
 * carries an empty read-only detail mapping.
 */
package ballerina.edi._1;

import ballerina.edi.constants.strings.MaxOccurancesKey;
import ballerina.edi.constants.strings.MinOccurancesKey;
import ballerina.edi.constants.strings.RefKey;
import ballerina.edi.constants.strings.SchemaNotMappingMessage;
import ballerina.edi.constants.strings.SchemaUnitNotMappingMessage;
import ballerina.edi.constants.strings.SegmentDefinitionsKey;
import ballerina.edi.constants.strings.SegmentDefinitionsNotMappingMessage;
import ballerina.edi.constants.strings.SegmentsKey;
import ballerina.edi.constants.strings.SegmentsNotArrayMessage;
import ballerina.edi.constants.strings.TagKey;
import ballerina.edi.constants.strings.UndefinedReferenceMessage;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class schema_denormalizer {

    // Gives a copy of the schema whose units that refer to segmentDefinitions (`ref`) are replaced by the definitions
    public static Object denormalizeSchema(Strand $strand, Object schema) {
        // Any value that is not a mapping, nil included, is rejected before cloning; the message
        // adds the JSON form of the bad value so the caller can see what arrived.
        if (!(schema instanceof MapValueImpl)) {
            BString message = SchemaNotMappingMessage.value.concat(value.toJsonString($strand, schema));
            // The detail is an empty mapping made read-only, because a Ballerina error's detail
            // must be immutable; every error in this class builds its detail this way.
            Object details = value.cloneReadOnly($strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                            .instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
        }
        // Cloning before any checks on the parts means the in-place replacements made by
        // denormalizeSegments reach only the returned copy.
        MapValueImpl schemaCopy = (MapValueImpl) value.clone($strand, schema);
        // A schema without segmentDefinitions has none
        Object defs = schemaCopy.containsKey(SegmentDefinitionsKey.value) ? schemaCopy.get(SegmentDefinitionsKey.value) : new MapValueImpl();
        // A segmentDefinitions value that is present but not a mapping, for example an array, is
        // an error rather than being treated as empty.
        if (!(defs instanceof MapValueImpl)) {
            BString message = SegmentDefinitionsNotMappingMessage.value.concat(value.toJsonString($strand, defs));
            Object details = value.cloneReadOnly($strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                            .instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
        }
        // A missing segments key gives null here, which fails the array check below, so a
        // top-level segments array is required.
        Object segments = schemaCopy.get(SegmentsKey.value);
        if (!(segments instanceof ArrayValue)) {
            BString message = SegmentsNotArrayMessage.value.concat(value.toJsonString($strand, segments));
            Object details = value.cloneReadOnly($strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                            .instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
        }
        // The result is either the same array, already edited in place, or an error; only the
        // error case needs handling, since schemaCopy already holds the changes.
        Object result = denormalizeSegments($strand, (ArrayValue) segments, (MapValueImpl) defs);
        if (result instanceof BError) {
            return result;
        }
        return schemaCopy;
    }

    // Replaces, in place and at any depth of groups, each reference by a copy of its definition
    public static Object denormalizeSegments(Strand $strand, ArrayValue segments, MapValueImpl defs) {
        // An index loop is used because elements are overwritten while iterating; a replacement
        // keeps the length unchanged, so no unit is skipped or seen twice.
        long unitNumber = 0L;
        while (unitNumber < array.length($strand, segments)) {
            Object unit = segments.getRefValue(unitNumber);
            if (!(unit instanceof MapValueImpl)) {
                BString message = SchemaUnitNotMappingMessage.value.concat(value.toJsonString($strand, unit));
                Object details = value.cloneReadOnly($strand,
                        new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                .instantiate(new BMapInitialValueEntry[0]));
                return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
            }
            MapValueImpl unitMap = (MapValueImpl) unit;
            if (unitMap.containsKey(RefKey.value)) {
                // A `ref` that names no key gives null here, which fails the mapping check and
                // becomes an undefined-reference error.
                Object definition = defs.get(unitMap.get(RefKey.value));
                if (!(definition instanceof MapValueImpl)) {
                    // This message uses the string form of the `ref` value rather than its JSON
                    // form.
                    BString message = UndefinedReferenceMessage.value.concat(value.toString($strand, unitMap.get(RefKey.value)));
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                // Each reference gets its own clone, so two references to the same definition
                // never share one map, and overriding keys on one copy leaves the definition and
                // the other copy untouched.
                MapValueImpl segment = (MapValueImpl) value.clone($strand, definition);
                // The reference's own tag and occurrences win over the definition's
                BString[] ownKeys = {TagKey.value, MinOccurancesKey.value, MaxOccurancesKey.value};
                for (BString key : ownKeys) {
                    if (unitMap.containsKey(key)) {
                        // Example: a unit {ref: "N1", tag: "Payee", minOccurances: 0} with a
                        // definition {code: "N1", tag: "N1", minOccurances: 1, maxOccurances: 1}
                        // yields a segment with tag "Payee", minOccurances 0 and maxOccurances 1.
                        segment.put(key, unitMap.get(key));
                    }
                }
                // Adding at an existing index overwrites that element; the index then moves on, so
                // the inserted copy is not itself scanned for references.
                segments.add(unitNumber, segment);
            } else if (unitMap.containsKey(SegmentsKey.value)) {
                // A unit with its own segments key is a group, and its list is expanded
                // recursively with the same definitions; a unit with neither key is a plain
                // segment and is left as it is.
                Object groupSegments = unitMap.get(SegmentsKey.value);
                if (!(groupSegments instanceof ArrayValue)) {
                    BString message = SegmentsNotArrayMessage.value.concat(value.toJsonString($strand, groupSegments));
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                // Recursion depth follows group nesting, and the first error from any depth stops
                // the walk and is passed straight up.
                Object result = denormalizeSegments($strand, (ArrayValue) groupSegments, defs);
                if (result instanceof BError) {
                    return result;
                }
            }
            // addExact throws on long overflow instead of wrapping the index.
            unitNumber = MathUtils.addExact(unitNumber, 1L);
        }
        return segments;
    }
}
