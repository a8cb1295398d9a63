/*
 * Holds a BString prefix reporting a segments unit that is not a mapping; the offending value
 * follows its colon and space.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SchemaUnitNotMappingMessage {
    private SchemaUnitNotMappingMessage(){}
    public static BString value = new BmpStringValue("A unit in segments must be a mapping. Found: ");
}
