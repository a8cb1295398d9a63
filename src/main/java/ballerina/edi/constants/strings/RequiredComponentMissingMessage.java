/*
 * Holds a BString message prefix for a missing required component; the component name is appended
 * after its colon and space.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RequiredComponentMissingMessage {
    private RequiredComponentMissingMessage(){}
    public static BString value = new BmpStringValue("Required component is missing in the input. Component: ");
}
