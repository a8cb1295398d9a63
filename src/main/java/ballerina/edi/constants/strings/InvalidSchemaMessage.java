/*
 * Holds a BString prefix for schema errors; it ends in a colon and space, ready for the detail
 * appended after it.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class InvalidSchemaMessage {
    private InvalidSchemaMessage(){}
    public static BString value = new BmpStringValue("Invalid EDI schema: ");
}
