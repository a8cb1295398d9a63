/*
 * Holds a BString fragment that ends a sentence with a period, breaks the line, then opens a
 * labelled section.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ConvertErrorSuffix {
    private ConvertErrorSuffix(){}
    public static BString value = new BmpStringValue(".\nSubcomponent mapping: ");
}
