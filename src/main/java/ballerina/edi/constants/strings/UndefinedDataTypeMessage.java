/*
 * Holds the message prefix "Undefined data type: ", to which the offending name is appended.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UndefinedDataTypeMessage {
    private UndefinedDataTypeMessage(){}
    public static BString value = new BmpStringValue("Undefined data type: ");
}
