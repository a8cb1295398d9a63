/*
 * Turns the text of one composite field into a map from component tags to values, driven by the
 * field schema's ordered component list and the message schema's delimiters. The text is split on
 * the component delimiter, and the number of pieces is checked against the schema. Each piece is
 * then handled by the schema at the same position: blank pieces are checked and optionally kept,
 * pieces with subcomponents go to subcomponent_group_reader, and the rest are converted by
 * utils.convertToType. The first failure ends the read and is returned as an error value instead
 * of the map.
 */
package ballerina.edi._1;

import ballerina.edi._1.identifiers.constants.STRING;
import ballerina.edi.constants.strings.ComponentCountError;
import ballerina.edi.constants.strings.ComponentGroupTextLabel;
import ballerina.edi.constants.strings.ComponentKey;
import ballerina.edi.constants.strings.ComponentsKey;
import ballerina.edi.constants.strings.ConversionDelimiterKey;
import ballerina.edi.constants.strings.ConvertErrorCause;
import ballerina.edi.constants.strings.ConvertErrorMiddle;
import ballerina.edi.constants.strings.ConvertErrorPrefix;
import ballerina.edi.constants.strings.DataTypeKey;
import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.MandatoryKey;
import ballerina.edi.constants.strings.PreserveEmptyFieldsKey;
import ballerina.edi.constants.strings.RequiredComponentMissingMessage;
import ballerina.edi.constants.strings.RequiredKeyword;
import ballerina.edi.constants.strings.SubcomponentsKey;
import ballerina.edi.constants.strings.TagKey;
import ballerina.edi.core.identifiers.global_vars.$td$EdiComponentGroup;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;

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

public class component_group_reader {

    /**
     * Returns nil for blank text and the filled EdiComponentGroup map on success. It returns an
     * error for a bad count, a required blank component or a failed conversion, and passes any
     * failure from subcomponent_group_reader back unchanged.
     */
    public static Object readComponentGroup(Strand $strand, BString compositeText, MapValueImpl ediSchema, MapValueImpl fieldSchema) {
        // An empty or blank component group yields nil
        if (string.length($strand, string.trim($strand, compositeText)) == 0L) {
            return null;
        }
        MapValueImpl delimiters = (MapValueImpl) ediSchema.get(DelimitersKey.value);
        ArrayValue components = (ArrayValue) utils.split($strand, compositeText, delimiters.getStringValue(ComponentKey.value));
        ArrayValue compSchemas = (ArrayValue) fieldSchema.get(ComponentsKey.value);
        long componentCount = array.length($strand, components);
        // With the MandatoryKey flag set, the count may fall anywhere from
        // utils.getMinimumCompositeFields up to the number of component schemas; without it the
        // count must match exactly. For example, three schemas and the text A:B, with : as
        // delimiter, give two pieces. That is rejected when the flag is false, and accepted when
        // it is true and the minimum is at most two, leaving the third tag absent from the result.
        if (fieldSchema.getUnboxedBooleanValue(MandatoryKey.value)
                ? componentCount < utils.getMinimumCompositeFields($strand, fieldSchema) || componentCount > array.length($strand, compSchemas)
                : componentCount != array.length($strand, compSchemas)) {
            BString message = ComponentCountError.value.concat(fieldSchema.getStringValue(TagKey.value))
                    .concat(ComponentGroupTextLabel.value).concat(compositeText);
            // Each error built in this method carries an empty read-only detail map and no cause.
            Object details = value.cloneReadOnly($strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                            .instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
        }
        MapValue componentGroup = (MapValue) $td$EdiComponentGroup.typedesc.instantiate(new BMapInitialValueEntry[0]);
        long componentNumber = 0L;
        // The count check guarantees there are never more pieces than schemas, so indexing
        // compSchemas by the piece number stays in range.
        while (componentNumber < componentCount) {
            BString component = components.getBString(componentNumber);
            MapValueImpl compSchema = (MapValueImpl) compSchemas.getRefValue(componentNumber);
            BString tag = compSchema.getStringValue(TagKey.value);
            if (string.length($strand, string.trim($strand, component)) == 0L) {
                if (compSchema.getUnboxedBooleanValue(RequiredKeyword.value)) {
                    BString message = RequiredComponentMissingMessage.value.concat(tag).concat(ComponentGroupTextLabel.value).concat(compositeText);
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                // Whitespace-only pieces count as blank. Blank optional pieces are stored only
                // when the schema's PreserveEmptyFieldsKey flag is set: string-typed components
                // keep their raw, untrimmed text, and every other type is stored as nil. Without
                // the flag the tag is left out of the map.
                if (ediSchema.getUnboxedBooleanValue(PreserveEmptyFieldsKey.value)) {
                    MapUtils.handleMapStore(componentGroup, tag, TypeChecker.isEqual(compSchema.get(DataTypeKey.value), STRING.value) ? component : null);
                }
            } else if (array.length($strand, (ArrayValue) compSchema.get(SubcomponentsKey.value)) > 0L) {
                Object subcomponentGroup = subcomponent_group_reader.readSubcomponentGroup($strand, component, ediSchema, compSchema);
                if (subcomponentGroup instanceof BError) {
                    return subcomponentGroup;
                }
                MapUtils.handleMapStore(componentGroup, tag, subcomponentGroup);
            } else {
                // The conversion delimiter from the schema's delimiters is passed to
                // convertToType. A failure is reported with the piece, its data type, the whole
                // group text and the converter's own message.
                Object componentValue = utils.convertToType($strand, component, compSchema.get(DataTypeKey.value), delimiters.get(ConversionDelimiterKey.value));
                if (componentValue instanceof BError) {
                    BString message = ConvertErrorPrefix.value.concat(component).concat(ConvertErrorMiddle.value)
                            .concat(value.toString($strand, compSchema.get(DataTypeKey.value)))
                            .concat(ComponentGroupTextLabel.value).concat(compositeText)
                            .concat(ConvertErrorCause.value).concat(error.message($strand, (BError) componentValue));
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                MapUtils.handleMapStore(componentGroup, tag, componentValue);
            }
            componentNumber = MathUtils.addExact(componentNumber, 1L);
        }
        return componentGroup;
    }
}
