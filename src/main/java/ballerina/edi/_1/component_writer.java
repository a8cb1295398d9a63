/*
 * Turns one composite field value, a map keyed by component tags, back into delimited text, the
 * reverse of the component group reader. writeComponentGroup walks the field schema's component
 * list in order. It writes a missing optional component as empty text, hands components that have
 * subcomponents to writeSubcomponentGroup, and serializes the rest with utils.serializeSimpleType.
 * Both methods take their delimiters from the schema stored in the shared context under SchemaKey,
 * and both cut trailing delimiters when the relevant schema's MandatoryKey flag is true. Errors
 * stop the write and come back as error values in place of the text.
 */
package ballerina.edi._1;

import ballerina.edi.constants.strings.ComponentKey;
import ballerina.edi.constants.strings.ComponentsKey;
import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.EmptyString;
import ballerina.edi.constants.strings.MandatoryKey;
import ballerina.edi.constants.strings.RequiredComponentMissingMessage;
import ballerina.edi.constants.strings.RequiredKeyword;
import ballerina.edi.constants.strings.RequiredSubcomponentError;
import ballerina.edi.constants.strings.SchemaKey;
import ballerina.edi.constants.strings.SchemaMismatchMessage;
import ballerina.edi.constants.strings.SubcomponentKey;
import ballerina.edi.constants.strings.SubcomponentsKey;
import ballerina.edi.constants.strings.TagKey;
import ballerina.edi.constants.strings.TagLabel;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046string._0.string;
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

public class component_writer {

    // Writes a composite field as its components joined by the component delimiter
    public static Object writeComponentGroup(Strand $strand, Object componentGroup, MapValueImpl segSchema, MapValueImpl fieldSchema, MapValueImpl context) {
        // A nil group writes as an empty field rather than failing; any non-map value is a schema
        // mismatch reported with the field's tag.
        if (componentGroup == null) {
            return EmptyString.value;
        }
        if (!(componentGroup instanceof MapValueImpl)) {
            BString message = SchemaMismatchMessage.value.concat(TagLabel.value).concat(fieldSchema.getStringValue(TagKey.value));
            Object details = value.cloneReadOnly($strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                            .instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
        }
        MapValueImpl schema = (MapValueImpl) context.get(SchemaKey.value);
        BString componentDelimiter = ((MapValueImpl) schema.get(DelimitersKey.value)).getStringValue(ComponentKey.value);
        ArrayValue componentSchemas = (ArrayValue) fieldSchema.get(ComponentsKey.value);
        BString groupText = EmptyString.value;
        long componentNumber = 0L;
        // Iteration follows the schema, not the map, so map keys with no component schema are
        // never written. Before trimming, the text has one slot per component schema.
        while (componentNumber < array.length($strand, componentSchemas)) {
            MapValueImpl componentSchema = (MapValueImpl) componentSchemas.getRefValue(componentNumber);
            BString tag = componentSchema.getStringValue(TagKey.value);
            Object component = ((MapValueImpl) componentGroup).get(tag);
            Object componentText;
            if (component == null) {
                // A missing required component fails with a message naming only its tag, without
                // the group text.
                if (componentSchema.getUnboxedBooleanValue(RequiredKeyword.value)) {
                    BString message = RequiredComponentMissingMessage.value.concat(tag);
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                componentText = EmptyString.value;
            } else if (array.length($strand, (ArrayValue) componentSchema.get(SubcomponentsKey.value)) > 0L) {
                componentText = writeSubcomponentGroup($strand, component, segSchema, componentSchema, context);
                if (componentText instanceof BError) {
                    return componentText;
                }
            } else {
                componentText = utils.serializeSimpleType($strand, component, schema, -1L);
            }
            // A delimiter goes before every component but the first, so n schemas give n-1
            // delimiters before trimming. For example, schemas A, B and C with only A set to x and
            // : as delimiter give x::.
            groupText = (componentNumber == 0L ? groupText : groupText.concat(componentDelimiter)).concat((BString) componentText);
            componentNumber = MathUtils.addExact(componentNumber, 1L);
        }
        // A truncatable field loses its trailing empty components
        while (fieldSchema.getUnboxedBooleanValue(MandatoryKey.value) && string.endsWith($strand, groupText, componentDelimiter)) {
            groupText = string.substring($strand, groupText, 0L, string.length($strand, groupText) - string.length($strand, componentDelimiter));
        }
        return groupText;
    }

    // Writes a component as its subcomponents joined by the subcomponent delimiter
    public static Object writeSubcomponentGroup(Strand $strand, Object subcomponentGroup, MapValueImpl segSchema, MapValueImpl componentSchema, MapValueImpl context) {
        // Mirrors writeComponentGroup one level down: nil gives empty text, a non-map is a
        // mismatch named by the component's tag, and the subcomponent delimiter is used for
        // joining.
        if (subcomponentGroup == null) {
            return EmptyString.value;
        }
        if (!(subcomponentGroup instanceof MapValueImpl)) {
            BString message = SchemaMismatchMessage.value.concat(TagLabel.value).concat(componentSchema.getStringValue(TagKey.value));
            Object details = value.cloneReadOnly($strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                            .instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
        }
        MapValueImpl schema = (MapValueImpl) context.get(SchemaKey.value);
        BString subcomponentDelimiter = ((MapValueImpl) schema.get(DelimitersKey.value)).getStringValue(SubcomponentKey.value);
        ArrayValue subcomponentSchemas = (ArrayValue) componentSchema.get(SubcomponentsKey.value);
        BString groupText = EmptyString.value;
        long subcomponentNumber = 0L;
        while (subcomponentNumber < array.length($strand, subcomponentSchemas)) {
            MapValueImpl subcomponentSchema = (MapValueImpl) subcomponentSchemas.getRefValue(subcomponentNumber);
            BString tag = subcomponentSchema.getStringValue(TagKey.value);
            Object subcomponent = ((MapValueImpl) subcomponentGroup).get(tag);
            // Unlike the component loop, a missing subcomponent is checked and written in one
            // step: if required it is an error naming its tag, and if optional it becomes empty
            // text.
            if (subcomponent == null && subcomponentSchema.getUnboxedBooleanValue(RequiredKeyword.value)) {
                BString message = RequiredSubcomponentError.value.concat(tag);
                Object details = value.cloneReadOnly($strand,
                        new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                .instantiate(new BMapInitialValueEntry[0]));
                return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
            }
            BString subcomponentText = subcomponent == null ? EmptyString.value : utils.serializeSimpleType($strand, subcomponent, schema, -1L);
            // For example, subcomponent schemas P and Q with only Q set to 5 and & as delimiter
            // give &5. No trimming applies, because the text does not end with the delimiter.
            groupText = (subcomponentNumber == 0L ? groupText : groupText.concat(subcomponentDelimiter)).concat(subcomponentText);
            subcomponentNumber = MathUtils.addExact(subcomponentNumber, 1L);
        }
        // A truncatable component loses its trailing empty subcomponents
        while (componentSchema.getUnboxedBooleanValue(MandatoryKey.value) && string.endsWith($strand, groupText, subcomponentDelimiter)) {
            groupText = string.substring($strand, groupText, 0L, string.length($strand, groupText) - string.length($strand, subcomponentDelimiter));
        }
        return groupText;
    }
}
