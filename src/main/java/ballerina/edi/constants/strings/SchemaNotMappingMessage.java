/*
 * Holds a BString prefix reporting a schema that is not a mapping; the value that was found
 * follows the colon.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SchemaNotMappingMessage {
    private SchemaNotMappingMessage(){}
    public static BString value = new BmpStringValue("EDI schema must be a mapping. Found: ");
}
