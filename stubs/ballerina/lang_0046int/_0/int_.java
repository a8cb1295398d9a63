// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046int._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/** lang.int. Named int_ because Java source cannot name a class int. */
public class int_ {
    private int_() {
    }

    /** The int that the text writes in decimal (optional sign, digits), or an error. */
    public static Object fromString(Strand strand, BString s) {
        String text = s.getValue();
        if (!text.matches("[+-]?[0-9]+")) {
            return notConvertible(text);
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return notConvertible(text);
        }
    }

    private static ErrorValue notConvertible(String text) {
        return new ErrorValue(StringUtils.fromString("'string' value '" + text + "' cannot be converted to 'int'"));
    }
}
