/*
 * Holds a BString label that starts with a newline, so the component mapping appears on a separate
 * line.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SubcomponentFieldCountMappingLabel {
    private SubcomponentFieldCountMappingLabel(){}
    public static BString value = new BmpStringValue("\nComponent mapping: ");
}
