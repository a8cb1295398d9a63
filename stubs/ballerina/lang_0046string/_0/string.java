// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046string._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/** lang.string. Lengths and indexes count characters (code points). */
public class string {
    private string() {
    }

    /** Without the ASCII white space (space, tab, LF, VT, FF, CR) at either end. */
    public static BString trim(Strand strand, BString s) {
        String text = s.getValue();
        int start = 0;
        int end = text.length();
        while (start < end && isAsciiSpace(text.charAt(start))) {
            start++;
        }
        while (end > start && isAsciiSpace(text.charAt(end - 1))) {
            end--;
        }
        return StringUtils.fromString(text.substring(start, end));
    }

    private static boolean isAsciiSpace(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\u000B' || c == '\f' || c == '\r';
    }

    public static long length(Strand strand, BString s) {
        String text = s.getValue();
        return text.codePointCount(0, text.length());
    }

    /** The characters from start up to (not including) end; a panic when out of range. */
    public static BString substring(Strand strand, BString s, long start, long end) {
        String text = s.getValue();
        if (start > end) {
            throw outOfRange(start, end, text);
        }
        return StringUtils.fromString(text.substring(offset(text, start), offset(text, end)));
    }

    public static boolean startsWith(Strand strand, BString s, BString prefix) {
        return s.getValue().startsWith(prefix.getValue());
    }

    public static boolean endsWith(Strand strand, BString s, BString suffix) {
        return s.getValue().endsWith(suffix.getValue());
    }

    /** Whether sub occurs at or after from. */
    public static boolean includes(Strand strand, BString s, BString sub, long from) {
        String text = s.getValue();
        return text.indexOf(sub.getValue(), offset(text, from)) >= 0;
    }

    /** s followed by as many padChar (one character) as make it len characters long. */
    public static BString padEnd(Strand strand, BString s, long len, BString padChar) {
        String pad = padChar.getValue();
        if (pad.codePointCount(0, pad.length()) != 1) {
            throw new ErrorValue(StringUtils.fromString("padding must be a single character: '" + pad + "'"));
        }
        StringBuilder result = new StringBuilder(s.getValue());
        for (long n = length(strand, s); n < len; n++) {
            result.append(pad);
        }
        return StringUtils.fromString(result.toString());
    }

    // the char offset of the code point index, which must be 0..length
    private static int offset(String text, long index) {
        if (index < 0 || index > text.length()) {
            throw outOfRange(index, index, text);
        }
        try {
            return text.offsetByCodePoints(0, (int) index);
        } catch (IndexOutOfBoundsException e) {
            throw outOfRange(index, index, text);
        }
    }

    private static ErrorValue outOfRange(long start, long end, String text) {
        return new ErrorValue(StringUtils.fromString("string index out of range: start " + start + ", end " + end
                + ", length " + text.codePointCount(0, text.length())));
    }
}
