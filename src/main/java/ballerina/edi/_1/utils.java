/*
 * Shared helpers for EDI text. splitSegments, split and splitFields cut text into segments and
 * fields. They cut either at a delimiter that validateDelimiter turns into a literal regular
 * expression or, for fixed-length schemas, at each field's start index and length. convertToType
 * turns field text into string, int or float values, and serializeSimpleType with addPadding turns
 * simple values back into text. The getMinimum methods count how many leading fields, components
 * or subcomponents a schema requires, and printEDIUnitMapping with its two helpers describes a
 * segment or group schema as text.
 */
package ballerina.edi._1;

import ballerina.edi._1.identifiers.constants.COMPOSITE;
import ballerina.edi._1.identifiers.constants.FLOAT;
import ballerina.edi._1.identifiers.constants.INT;
import ballerina.edi._1.identifiers.constants.STRING;
import ballerina.edi.constants.strings.Backslash;
import ballerina.edi.constants.strings.CodeKey;
import ballerina.edi.constants.strings.ComponentsKey;
import ballerina.edi.constants.strings.ConversionDelimiterKey;
import ballerina.edi.constants.strings.DelimiterName;
import ballerina.edi.constants.strings.DelimitersKey;
import ballerina.edi.constants.strings.DotString;
import ballerina.edi.constants.strings.EmptyString;
import ballerina.edi.constants.strings.FieldsKey;
import ballerina.edi.constants.strings.FixedLengthDelimiter;
import ballerina.edi.constants.strings.GroupEndLabel;
import ballerina.edi.constants.strings.Hyphen;
import ballerina.edi.constants.strings.LengthKey;
import ballerina.edi.constants.strings.LineBreakPattern;
import ballerina.edi.constants.strings.MandatoryKey;
import ballerina.edi.constants.strings.MaxKey;
import ballerina.edi.constants.strings.MaxLabel;
import ballerina.edi.constants.strings.MaxOccurancesKey;
import ballerina.edi.constants.strings.MinLabel;
import ballerina.edi.constants.strings.MinOccurancesKey;
import ballerina.edi.constants.strings.RegexMetacharacters;
import ballerina.edi.constants.strings.RequiredKeyword;
import ballerina.edi.constants.strings.SegmentGroupLabel;
import ballerina.edi.constants.strings.SegmentLabel;
import ballerina.edi.constants.strings.SegmentsKey;
import ballerina.edi.constants.strings.SpaceString;
import ballerina.edi.constants.strings.StartIndexKey;
import ballerina.edi.constants.strings.SubcomponentsKey;
import ballerina.edi.constants.strings.TruncLabel;
import ballerina.edi.constants.strings.UndefinedDataTypeMessage;
import ballerina.edi.core.constants.array_types.EdiComponentGroupArrayHolder;
import ballerina.edi.core.constants.array_types.FloatArrayHolder;
import ballerina.edi.core.constants.array_types.IntArrayHolder;
import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046regexp._0.regexp;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.RegExpValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class utils {

    // The text cut into segments: no trailing empty segment, line breaks inside a segment dropped
    public static Object splitSegments(Strand $strand, BString text, BString delimiter) {
        // prepareToSplit runs first so that a trailing delimiter gives no empty last element: A~B~
        // with delimiter ~ becomes A~B and then [A, B]. Only one trailing delimiter is removed.
        ArrayValue segments = (ArrayValue) split($strand, prepareToSplit($strand, text, delimiter), delimiter);
        long segmentNumber = 0L;
        while (segmentNumber < array.length($strand, segments)) {
            // Each element is overwritten in place by its text with every LineBreakPattern match
            // removed.
            segments.add(segmentNumber, removeLineBreaks($strand, segments.getBString(segmentNumber)));
            segmentNumber = MathUtils.addExact(segmentNumber, 1L);
        }
        return segments;
    }

    // Splits at a literal delimiter, keeping empty parts; the "not used" delimiter does not split
    public static Object split(Strand $strand, BString text, BString delimiter) {
        // A delimiter equal to DelimiterName returns the whole text as the only element, with no
        // trimming and no regular expression.
        if (TypeChecker.isEqual(delimiter, DelimiterName.value)) {
            ArrayValue parts = new ArrayValueImpl(StringArrayHolder.type, new ListInitialValueEntry[0]);
            parts.append(text);
            return parts;
        }
        // Any other delimiter is escaped by validateDelimiter and used as a regular expression
        // with the lang.regexp split function.
        return regexp.split($strand, (RegExpValue) regexp.fromString($strand, validateDelimiter($strand, delimiter)), text);
    }

    // Fixed-length segments ("FL") are cut by the fields' startIndex and length (a group by its first segment)
    public static Object splitFields(Strand $strand, BString segmentText, BString fieldDelimiter, Object unitSchema) {
        // Any delimiter other than the fixed-length one falls back to split, and unitSchema is
        // then ignored.
        if (!TypeChecker.isEqual(fieldDelimiter, FixedLengthDelimiter.value)) {
            return split($strand, segmentText, fieldDelimiter);
        }
        MapValueImpl segSchema = (MapValueImpl) unitSchema;
        // For a segment group schema the fields of its first segment are used, so the group must
        // contain at least one segment.
        if (TypeChecker.checkIsType(unitSchema, ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema.get())) {
            segSchema = (MapValueImpl) ((ArrayValue) segSchema.get(SegmentsKey.value)).getRefValue(0L);
        }
        ArrayValue fieldSchemas = (ArrayValue) segSchema.get(FieldsKey.value);
        ArrayValue fields = new ArrayValueImpl(StringArrayHolder.type, new ListInitialValueEntry[0]);
        long textLength = string.length($strand, segmentText);
        long fieldNumber = 0L;
        while (fieldNumber < array.length($strand, fieldSchemas)) {
            MapValueImpl fieldSchema = (MapValueImpl) fieldSchemas.getRefValue(fieldNumber);
            Object length = fieldSchema.get(LengthKey.value);
            // A Range length counts as its max, so min 1 and max 10 give 10; any other length is
            // converted to an int.
            long fieldLength = TypeChecker.checkIsType(length, ballerina.edi._1.constants.type_ref_types.Range.get())
                    ? ((MapValueImpl) length).getIntValue(MaxKey.value) : TypeChecker.anyToInt(length);
            long startIndex = fieldSchema.getIntValue(StartIndexKey.value);
            // The last segment may have lost its trailing spaces
            long endIndex = MathUtils.addExact(startIndex, fieldLength) > textLength ? textLength : MathUtils.addExact(startIndex, fieldLength);
            // Both clamps keep the substring inside the text. With a text length of 4, start 2 and
            // length 5 take characters 2 to 4, while start 6 gives start and end of 4, which is an
            // empty field. Each field is then trimmed, so padding spaces never reach the values.
            startIndex = startIndex > endIndex ? endIndex : startIndex;
            fields.append(string.trim($strand, string.substring($strand, segmentText, startIndex, endIndex)));
            fieldNumber = MathUtils.addExact(fieldNumber, 1L);
        }
        return fields;
    }

    // Trimmed, without a trailing delimiter, so that splitting gives no empty last segment
    public static BString prepareToSplit(Strand $strand, BString content, BString delimiter) {
        // Trimming first means whitespace after the last delimiter cannot hide it: "A~B~ " becomes
        // "A~B".
        BString preparedContent = string.trim($strand, content);
        if (string.endsWith($strand, preparedContent, delimiter)) {
            preparedContent = string.substring($strand, preparedContent, 0L,
                    string.length($strand, preparedContent) - string.length($strand, delimiter));
        }
        return preparedContent;
    }

    // A delimiter as a regular expression that matches it literally
    public static BString validateDelimiter(Strand $strand, BString delimiter) {
        // Only a single character listed in RegexMetacharacters gets a Backslash in front; longer
        // delimiters and other characters come back unchanged.
        if (string.length($strand, delimiter) == 1L && string.includes($strand, RegexMetacharacters.value, delimiter, 0L)) {
            return Backslash.value.concat(delimiter);
        }
        return delimiter;
    }

    public static BString removeLineBreaks(Strand $strand, BString input) {
        return regexp.replaceAll($strand, (RegExpValue) regexp.fromString($strand, LineBreakPattern.value), input, EmptyString.value, 0L);
    }

    /**
     * String data is returned exactly as given, untrimmed. Int and float text is trimmed before
     * parsing, and the lang parse functions return an error value for text that is not a number.
     */
    public static Object convertToType(Strand $strand, BString input, Object dataType, Object decimalSeparator) {
        if (TypeChecker.isEqual(dataType, STRING.value)) {
            return input;
        }
        if (TypeChecker.isEqual(dataType, INT.value)) {
            return ballerina.lang_0046int._0.int_.fromString($strand, string.trim($strand, input));
        }
        if (TypeChecker.isEqual(dataType, FLOAT.value)) {
            BString number = input;
            // A decimal separator other than DotString is replaced by a dot before parsing, so "
            // 3,5 " with separator "," gives 3.5.
            if (decimalSeparator != null && !TypeChecker.isEqual(decimalSeparator, DotString.value)) {
                number = regexp.replaceAll($strand, (RegExpValue) regexp.fromString($strand, validateDelimiter($strand, (BString) decimalSeparator)),
                        number, DotString.value, 0L);
            }
            return ballerina.lang_0046float._0.float_.fromString($strand, string.trim($strand, number));
        }
        // A dataType other than the three known ones gives an Error naming it, with an empty
        // read-only detail map.
        Object details = value.cloneReadOnly($strand,
                new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))
                        .instantiate(new BMapInitialValueEntry[0]));
        return new ErrorValue(ballerina.edi._1.constants.type_ref_types.Error.get(), UndefinedDataTypeMessage.value.concat(value.toString($strand, dataType)), null, (BMap) details);
    }

    // An empty array for the values of a repeat field
    public static Object getArray(Strand $strand, Object dataType) {
        // Any dataType other than int, float or composite gets a string array.
        if (TypeChecker.isEqual(dataType, INT.value)) {
            return new ArrayValueImpl(IntArrayHolder.type, new ListInitialValueEntry[0]);
        }
        if (TypeChecker.isEqual(dataType, FLOAT.value)) {
            return new ArrayValueImpl(FloatArrayHolder.type, new ListInitialValueEntry[0]);
        }
        if (TypeChecker.isEqual(dataType, COMPOSITE.value)) {
            return new ArrayValueImpl(EdiComponentGroupArrayHolder.type, new ListInitialValueEntry[0]);
        }
        return new ArrayValueImpl(StringArrayHolder.type, new ListInitialValueEntry[0]);
    }

    /**
     * Maps a type name to its constant; any name that is not int, float or composite falls back to
     * STRING instead of failing.
     */
    public static Object getDataType(Strand $strand, BString typeString) {
        if (TypeChecker.isEqual(typeString, INT.value)) {
            return INT.value;
        }
        if (TypeChecker.isEqual(typeString, FLOAT.value)) {
            return FLOAT.value;
        }
        if (TypeChecker.isEqual(typeString, COMPOSITE.value)) {
            return COMPOSITE.value;
        }
        return STRING.value;
    }

    // Fields up to the last required one, the code field included
    public static long getMinimumFields(Strand $strand, MapValueImpl segmap) {
        ArrayValue fields = (ArrayValue) segmap.get(FieldsKey.value);
        long fieldIndex = array.length($strand, fields) - 1L;
        // The scan stops at index 0, so the code field always counts. Required flags T,F,T,F,F
        // give 3, no required field after the code gives 1, and an empty field list gives 0.
        while (fieldIndex > 0L && !((MapValueImpl) fields.getRefValue(fieldIndex)).getUnboxedBooleanValue(RequiredKeyword.value)) {
            fieldIndex = fieldIndex - 1L;
        }
        return fieldIndex + 1L;
    }

    public static long getMinimumCompositeFields(Strand $strand, MapValueImpl fieldSchema) {
        ArrayValue components = (ArrayValue) fieldSchema.get(ComponentsKey.value);
        long componentIndex = array.length($strand, components) - 1L;
        // Unlike getMinimumFields this scan can go below index 0, so a group with no required
        // component gives 0, and required flags F,T,F give 2.
        while (componentIndex >= 0L && !((MapValueImpl) components.getRefValue(componentIndex)).getUnboxedBooleanValue(RequiredKeyword.value)) {
            componentIndex = componentIndex - 1L;
        }
        return componentIndex + 1L;
    }

    public static long getMinimumSubcomponentFields(Strand $strand, MapValue componentSchema) {
        ArrayValue subcomponents = (ArrayValue) ((MapValueImpl) componentSchema).get(SubcomponentsKey.value);
        long subcomponentIndex = array.length($strand, subcomponents) - 1L;
        // Counts subcomponents the same way, up to and including the last required one, or 0 when
        // none is required.
        while (subcomponentIndex >= 0L && !((MapValueImpl) subcomponents.getRefValue(subcomponentIndex)).getUnboxedBooleanValue(RequiredKeyword.value)) {
            subcomponentIndex = subcomponentIndex - 1L;
        }
        return subcomponentIndex + 1L;
    }

    /**
     * The segment check runs before the group check, and anything that matches neither is written
     * as JSON.
     */
    public static BString printEDIUnitMapping(Strand $strand, Object smap) {
        if (TypeChecker.checkIsType(smap, ballerina.edi._1.constants.type_ref_types.EdiSegSchema.get())) {
            return printSegMap($strand, (MapValueImpl) smap);
        }
        if (TypeChecker.checkIsType(smap, ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema.get())) {
            return printSegGroupMap($strand, (MapValueImpl) smap);
        }
        return value.toJsonString($strand, smap);
    }

    public static BString printSegMap(Strand $strand, MapValueImpl smap) {
        // One line built from the code, the min and max occurrences and the MandatoryKey flag,
        // each after its label.
        return SegmentLabel.value.concat(smap.getStringValue(CodeKey.value))
                .concat(MinLabel.value).concat(value.toString($strand, smap.get(MinOccurancesKey.value)))
                .concat(MaxLabel.value).concat(value.toString($strand, smap.get(MaxOccurancesKey.value)))
                .concat(TruncLabel.value).concat(value.toString($strand, smap.get(MandatoryKey.value)));
    }

    public static BString printSegGroupMap(Strand $strand, MapValueImpl sgmap) {
        // Units are taken in order. A segment adds its code and a Hyphen, a nested group adds its
        // own labelled text by recursion, and any other unit is skipped; segments A and B give the
        // group label, A-B-, then the end label.
        ArrayValue units = (ArrayValue) sgmap.get(SegmentsKey.value);
        BString sgcode = EmptyString.value;
        long unitNumber = 0L;
        while (unitNumber < array.length($strand, units)) {
            Object umap = units.getRefValue(unitNumber);
            if (TypeChecker.checkIsType(umap, ballerina.edi._1.constants.type_ref_types.EdiSegSchema.get())) {
                sgcode = sgcode.concat(((MapValueImpl) umap).getStringValue(CodeKey.value)).concat(Hyphen.value);
            } else if (TypeChecker.checkIsType(umap, ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema.get())) {
                sgcode = sgcode.concat(printSegGroupMap($strand, (MapValueImpl) umap));
            }
            unitNumber = MathUtils.addExact(unitNumber, 1L);
        }
        return SegmentGroupLabel.value.concat(sgcode).concat(GroupEndLabel.value);
    }

    // A simple value as EDI text; floats with the schema's decimal separator, padded when fixed length
    public static BString serializeSimpleType(Strand $strand, Object v, MapValueImpl schema, long fixedLength) {
        BString text = value.toString($strand, v);
        Object decimalSeparator = ((MapValueImpl) schema.get(DelimitersKey.value)).get(ConversionDelimiterKey.value);
        // Only float values get the separator swap, so with separator "," the value 3.5 is written
        // as 3,5, while ints and strings keep their text.
        if (TypeChecker.checkIsType(v, PredefinedTypes.TYPE_FLOAT) && decimalSeparator != null && !TypeChecker.isEqual(decimalSeparator, DotString.value)) {
            text = regexp.replaceAll($strand, (RegExpValue) regexp.fromString($strand, validateDelimiter($strand, DotString.value)), text, decimalSeparator, 0L);
        }
        // Padding applies only to positive lengths, so the -1 used for delimited output, or a
        // length of 0, leaves the text as it is.
        return fixedLength > 0L ? addPadding($strand, text, fixedLength) : text;
    }

    public static BString addPadding(Strand $strand, BString input, long requiredLength) {
        // The end of the input is padded with SpaceString up to requiredLength characters.
        return string.padEnd($strand, input, requiredLength, SpaceString.value);
    }
}
