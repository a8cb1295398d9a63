/*
 * Holds a BString fragment with a space at each end, placed between a component name and its
 * mapping.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SubcomponentGroupMappingLabel {
    private SubcomponentGroupMappingLabel(){}
    public static BString value = new BmpStringValue(" with component mapping ");
}
