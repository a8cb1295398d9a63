/*
 * Holds one shared Ballerina string saying the input is not compatible with the schema.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SchemaMismatchMessage {
    private SchemaMismatchMessage(){}
    public static BString value = new BmpStringValue("Input is not compatible with the schema.");
}
