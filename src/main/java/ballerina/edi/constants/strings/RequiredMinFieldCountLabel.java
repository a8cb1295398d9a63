/*
 * Holds a BString fragment that starts with a period, closing the preceding sentence, and then
 * introduces a minimum count.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RequiredMinFieldCountLabel {
    private RequiredMinFieldCountLabel(){}
    public static BString value = new BmpStringValue(". Required minimum subcomponents: ");
}
