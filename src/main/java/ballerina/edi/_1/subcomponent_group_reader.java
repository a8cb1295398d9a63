/*
 * Turns one subcomponent group string into a map keyed by subcomponent tags, using the delimiters
 * and preserve-empty flag from the outer schema and the tag, mandatory flag and subcomponent list
 * from the component schema. The text is split on the subcomponent delimiter, and the piece count
 * is checked against the schema list. Each piece is then paired with the schema entry at the same
 * index: blank pieces are checked for being required and may be kept, and other pieces are
 * converted to their data type. Every failure is returned as a Ballerina error value whose message
 * carries the tag, the schema as JSON and the input text. A failed split is passed on as is.
 */
package ballerina.edi._1;

import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.strings.ConversionDelimiterKey;
import ballerina.edi.constants.strings.ConvertErrorCause;
import ballerina.edi.constants.strings.ConvertErrorMiddle;
import ballerina.edi.constants.strings.ConvertErrorPrefix;
import ballerina.edi.constants.strings.ConvertErrorSuffix;
import ballerina.edi.constants.strings.DataTypeKey;
import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.InputFieldsLabel;
import ballerina.edi.constants.strings.MandatoryKey;
import ballerina.edi.constants.strings.PreserveEmptyFieldsKey;
import ballerina.edi.constants.strings.RequiredKeyword;
import ballerina.edi.constants.strings.RequiredMinFieldCountLabel;
import ballerina.edi.constants.strings.RequiredSubcomponentError;
import ballerina.edi.constants.strings.StringLiteral;
import ballerina.edi.constants.strings.SubcomponentFieldCountError;
import ballerina.edi.constants.strings.SubcomponentFieldCountMappingLabel;
import ballerina.edi.constants.strings.SubcomponentGroupCountError;
import ballerina.edi.constants.strings.SubcomponentGroupMappingLabel;
import ballerina.edi.constants.strings.SubcomponentGroupTextLabel;
import ballerina.edi.constants.strings.SubcomponentKey;
import ballerina.edi.constants.strings.SubcomponentsKey;
import ballerina.edi.constants.strings.TagKey;
import ballerina.edi.core.identifiers.global_vars.$td$EdiSubcomponentGroup;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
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

public class subcomponent_group_reader  {

    /**
     * Returns the filled group map, an error value, or null. It expects the schema to hold a
     * delimiters map with subcomponent and conversion delimiter entries and a preserve-empty flag,
     * and the component schema to hold a mandatory flag, a tag and a subcomponents array.
     */
    public static Object readSubcomponentGroup(Strand $strand, BString input, MapValue schema, MapValue compSchema) {
        // An empty or blank subcomponent group yields nil
        if (string.length($strand, string.trim($strand, input)) != 0L) {
            MapValueImpl delimiters = (MapValueImpl) ((MapValueImpl) schema).get(DelimitersKey.value);
            // The split result is either a string array or an error; the error case is handled at
            // the end of this branch.
            Object subcomponentGroupResult = utils.split($strand, input, (BString) delimiters.getStringValue(SubcomponentKey.value));
            if (!(subcomponentGroupResult instanceof BError)) {
                ArrayValue subcomponents = ((ArrayValue) TypeChecker.checkCast(subcomponentGroupResult, StringArrayHolder.type));
                // A group that is not mandatory must split into exactly as many pieces as the
                // schema lists: with three schema entries, an input that splits into two pieces
                // returns the count error.
                if (!((MapValueImpl) compSchema).getUnboxedBooleanValue(MandatoryKey.value)) {
                    if (array.length($strand, ((ArrayValue) ((MapValueImpl) compSchema).get(SubcomponentsKey.value))) != array.length($strand, subcomponents)) {
                        BString message = SubcomponentGroupCountError.value
                                .concat((BString) ((MapValueImpl) compSchema).getStringValue(TagKey.value))
                                .concat(SubcomponentGroupMappingLabel.value).concat(value.toJsonString($strand, compSchema))
                                .concat(SubcomponentGroupTextLabel.value).concat(input);
                        // Error details are an empty map of cloneable values made read-only; the
                        // same pattern builds the details for every error below.
                        Object details = value.cloneReadOnly($strand,
                                new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                        .instantiate(new BMapInitialValueEntry[0]));
                        // Errors are returned as values rather than thrown, so callers must check
                        // the result type.
                        return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                    }
                } else {
                    // A mandatory group accepts any count from this minimum up to the schema list
                    // length: with a minimum of 2 and four schema entries, 1 or 5 pieces fail and
                    // 2 to 4 pass.
                    final long minFields = utils.getMinimumSubcomponentFields($strand, compSchema);
                    if (!(array.length($strand, subcomponents) >= minFields
                            && array.length($strand, subcomponents) <= array.length($strand, ((ArrayValue) ((MapValueImpl) compSchema).get(SubcomponentsKey.value))))) {
                        // Unlike the exact-count message, this one also reports the required
                        // minimum and the actual number of pieces.
                        BString message = SubcomponentFieldCountError.value
                                .concat((BString) ((MapValueImpl) compSchema).getStringValue(TagKey.value))
                                .concat(RequiredMinFieldCountLabel.value).concat(value.toString($strand, minFields))
                                .concat(InputFieldsLabel.value).concat(value.toString($strand, array.length($strand, subcomponents)))
                                .concat(SubcomponentFieldCountMappingLabel.value).concat(value.toJsonString($strand, compSchema))
                                .concat(SubcomponentGroupTextLabel.value).concat(input);
                        Object details = value.cloneReadOnly($strand,
                                new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                        .instantiate(new BMapInitialValueEntry[0]));
                        return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                    }
                }
                // Schema entries are matched to pieces by position; the count checks above keep
                // the piece count within the list length, so indexing this list by piece number
                // stays in range.
                ArrayValue subMappings = ((ArrayValue) ((MapValueImpl) compSchema).get(SubcomponentsKey.value));
                // Starts from an empty map of the subcomponent group type, so tags are added only
                // as pieces are processed.
                MapValue jsonGroup = (MapValue) $td$EdiSubcomponentGroup.typedesc.instantiate(new BMapInitialValueEntry[0]);
                long subcomponentNumber = 0L;
                // The loop runs over the pieces, not the schema list, so schema entries past the
                // last piece never appear in the result.
                while (subcomponentNumber < array.length($strand, subcomponents)) {
                    BString r = subcomponents.getBString(subcomponentNumber);
                    MapValue subMapping = (MapValueImpl) subMappings.getRefValue(subcomponentNumber);
                    // A piece counts as empty when it is blank after trimming, even if it holds
                    // spaces.
                    if (string.length($strand, string.trim($strand, r)) == 0L) {
                        // A blank piece for a required subcomponent stops the whole group, and the
                        // message names only that subcomponent's tag.
                        if (((MapValueImpl) subMapping).getUnboxedBooleanValue(RequiredKeyword.value)) {
                            BString message = RequiredSubcomponentError.value
                                    .concat((BString) ((MapValueImpl) subMapping).getStringValue(TagKey.value));
                            Object details = value.cloneReadOnly($strand,
                                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                            .instantiate(new BMapInitialValueEntry[0]));
                            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                        }
                        // Without the preserve flag, a blank optional subcomponent is left out of
                        // the map entirely.
                        if (((MapValueImpl) schema).getUnboxedBooleanValue(PreserveEmptyFieldsKey.value)) {
                            // Only string-typed subcomponents keep the raw untrimmed text, so a
                            // piece of two spaces is stored as two spaces; other types are stored
                            // as nil.
                            BString emptyValue = TypeChecker.isEqual(((MapValueImpl) subMapping).get(DataTypeKey.value), StringLiteral.value) ? r : null;
                            MapUtils.handleMapStore(jsonGroup, (BString) ((MapValueImpl) subMapping).getStringValue(TagKey.value), emptyValue);
                        }
                    } else {
                        Object dataType = ((MapValueImpl) subMapping).get(DataTypeKey.value);
                        MapValueImpl conversionDelimiters = (MapValueImpl) ((MapValueImpl) schema).get(DelimitersKey.value);
                        // Conversion gets the untrimmed piece, the schema's data type and the
                        // conversion delimiter, and returns either the typed value or an error.
                        Object conversionResult = utils.convertToType($strand, r, dataType, conversionDelimiters.get(ConversionDelimiterKey.value));
                        if (conversionResult instanceof BError) {
                            // The message joins the raw piece, the target type, the subcomponent
                            // schema as JSON, the full group text and the cause's message.
                            BString message = ConvertErrorPrefix.value.concat(r).concat(ConvertErrorMiddle.value)
                                    .concat(value.toString($strand, ((MapValueImpl) subMapping).get(DataTypeKey.value)))
                                    .concat(ConvertErrorSuffix.value).concat(value.toJsonString($strand, subMapping))
                                    .concat(SubcomponentGroupTextLabel.value).concat(input)
                                    .concat(ConvertErrorCause.value).concat(error.message($strand, (ErrorValue) conversionResult));
                            Object details = value.cloneReadOnly($strand,
                                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                            .instantiate(new BMapInitialValueEntry[0]));
                            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                        }
                        // The converted value is stored under the subcomponent's tag from the
                        // schema.
                        MapUtils.handleMapStore(jsonGroup, (BString) ((MapValueImpl) subMapping).getStringValue(TagKey.value), conversionResult);
                    }
                    // Uses checked addition, so an overflowing counter raises an error instead of
                    // wrapping.
                    subcomponentNumber = MathUtils.addExact(subcomponentNumber, 1L);
                }
                return jsonGroup;
            }
            // The split result was not a string array, so it is returned as the error it holds.
            return TypeChecker.checkCast(subcomponentGroupResult, PredefinedTypes.TYPE_ERROR);
        }
        // Null is Ballerina nil here, which tells callers the group was absent, not that it was an
        // empty map.
        return null;
    }
}
