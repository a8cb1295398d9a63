// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046regexp._0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.RegExpValue;

import java.util.regex.Matcher;
import java.util.regex.PatternSyntaxException;

/** lang.regexp, on java.util.regex. */
public class regexp {
    private regexp() {
    }

    private static final BArrayType STRING_ARRAY = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);

    /** The regular expression that the text writes, or an error. */
    public static Object fromString(Strand strand, BString s) {
        try {
            return new RegExpValue(s.getValue());
        } catch (PatternSyntaxException e) {
            return new ErrorValue(StringUtils.fromString("invalid regular expression '" + s.getValue() + "': "
                    + e.getDescription()));
        }
    }

    /** The parts of str between the matches of re; empty parts are kept, leading and trailing ones too. */
    public static ArrayValue split(Strand strand, RegExpValue re, BString str) {
        ArrayValueImpl parts = new ArrayValueImpl(STRING_ARRAY, new ListInitialValueEntry[0]);
        for (String part : re.getPattern().split(str.getValue(), -1)) {
            parts.append(StringUtils.fromString(part));
        }
        return parts;
    }

    /** str with every match of re at or after startIndex replaced by the replacement string, taken literally. */
    public static BString replaceAll(Strand strand, RegExpValue re, BString str, Object replacement, long startIndex) {
        if (!(replacement instanceof BString replacementString)) {
            throw new ErrorValue(StringUtils.fromString("replacer functions are not supported; give a string"));
        }
        String text = str.getValue();
        if (startIndex < 0 || startIndex > text.length()) {
            throw new ErrorValue(StringUtils.fromString("start index out of range: " + startIndex));
        }
        Matcher matcher = re.getPattern().matcher(text);
        matcher.region((int) startIndex, text.length());
        StringBuilder result = new StringBuilder();
        String literal = Matcher.quoteReplacement(replacementString.getValue());
        while (matcher.find()) {
            matcher.appendReplacement(result, literal);
        }
        matcher.appendTail(result);
        return StringUtils.fromString(result.toString());
    }
}
