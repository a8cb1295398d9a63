/*
 * Reads the text of a repeated field into an array of values, one per non-blank repeat. The text
 * is split on the given repeat delimiter. Each non-blank piece is read as a component group
 * through component_group_reader when the field schema lists components, and is otherwise
 * converted by utils.convertToType with the field's data type. The first failure ends the read and
 * is returned in place of the array.
 */
package ballerina.edi._1;

import ballerina.edi._1.identifiers.constants.COMPOSITE;
import ballerina.edi.constants.strings.ComponentsKey;
import ballerina.edi.constants.strings.ConversionDelimiterKey;
import ballerina.edi.constants.strings.ConvertErrorCause;
import ballerina.edi.constants.strings.ConvertErrorMiddle;
import ballerina.edi.constants.strings.ConvertErrorPrefix;
import ballerina.edi.constants.strings.DataTypeKey;
import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.RepeatTextLabel;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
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

public class repetition_reader {

    // The repeats of a field: simple values, or component groups when the field has components; empty repeats left out
    public static Object readRepetition(Strand $strand, BString repeatText, BString repeatDelimiter, MapValueImpl mapping, MapValueImpl fieldMapping) {
        // The delimiter comes from the caller rather than from mapping's delimiters, which are
        // used only for the conversion delimiter.
        ArrayValue repeats = (ArrayValue) utils.split($strand, repeatText, repeatDelimiter);
        boolean composite = array.length($strand, (ArrayValue) fieldMapping.get(ComponentsKey.value)) > 0L;
        Object dataType = fieldMapping.get(DataTypeKey.value);
        // The result array is made by utils.getArray, from COMPOSITE for composite fields or from
        // the field's data type otherwise.
        ArrayValue repeatValues = (ArrayValue) utils.getArray($strand, composite ? COMPOSITE.value : dataType);
        long repeatNumber = 0L;
        while (repeatNumber < array.length($strand, repeats)) {
            BString repeat = repeats.getBString(repeatNumber);
            // Blank and whitespace-only repeats are skipped. For example, with ^ as delimiter,
            // a^^b yields two values, and an empty or blank text yields an empty array.
            if (string.length($strand, string.trim($strand, repeat)) > 0L) {
                Object repeatValue = composite
                        ? component_group_reader.readComponentGroup($strand, repeat, mapping, fieldMapping)
                        : utils.convertToType($strand, repeat, dataType, ((MapValueImpl) mapping.get(DelimitersKey.value)).get(ConversionDelimiterKey.value));
                // Component group errors already carry their own message and go back unchanged.
                // Only simple conversion failures are wrapped below, with the repeat, the data
                // type, the full repeat text and the cause.
                if (composite && repeatValue instanceof BError) {
                    return repeatValue;
                }
                if (repeatValue instanceof BError) {
                    BString message = ConvertErrorPrefix.value.concat(repeat).concat(ConvertErrorMiddle.value)
                            .concat(value.toString($strand, dataType))
                            .concat(RepeatTextLabel.value).concat(repeatText)
                            .concat(ConvertErrorCause.value).concat(error.message($strand, (BError) repeatValue));
                    Object details = value.cloneReadOnly($strand,
                            new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                                    .instantiate(new BMapInitialValueEntry[0]));
                    return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), message, null, (BMap) details);
                }
                repeatValues.append(repeatValue);
            }
            repeatNumber = MathUtils.addExact(repeatNumber, 1L);
        }
        return repeatValues;
    }
}
