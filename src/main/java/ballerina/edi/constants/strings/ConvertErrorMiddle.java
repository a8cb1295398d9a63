/*
 * Holds a BString fragment with a space at each end, so it joins a value and a type name.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ConvertErrorMiddle {
    private ConvertErrorMiddle(){}
    public static BString value = new BmpStringValue(" cannot be converted to type: ");
}
