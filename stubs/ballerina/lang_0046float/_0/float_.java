// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046float._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/** lang.float. Named float_ because Java source cannot name a class float. */
public class float_ {
    private float_() {
    }

    /** The float that the text writes (decimal, with optional exponent; NaN, Infinity), or an error. */
    public static Object fromString(Strand strand, BString s) {
        String text = s.getValue();
        if (!text.matches("[+-]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)([eE][+-]?[0-9]+)?|NaN|[+-]?Infinity")) {
            return new ErrorValue(StringUtils.fromString("'string' value '" + text
                    + "' cannot be converted to 'float'"));
        }
        return Double.parseDouble(text);
    }
}
