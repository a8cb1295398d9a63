/*
 * Holds the text length as one BString instance, created when the class loads.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class LengthKey {
    private LengthKey(){}
    public static BString value = new BmpStringValue("length");
}
