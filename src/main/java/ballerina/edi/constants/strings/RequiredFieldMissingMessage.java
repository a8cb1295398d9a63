/*
 * Holds a BString message prefix for a missing required field; it ends in a colon and space before
 * the field name.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RequiredFieldMissingMessage {
    private RequiredFieldMissingMessage(){}
    public static BString value = new BmpStringValue("Required field is missing in the input. Field: ");
}
