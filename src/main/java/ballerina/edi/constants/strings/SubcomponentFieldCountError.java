/*
 * Holds a BString prefix for a component with too few subcomponents; the component name is
 * appended after its colon and space.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SubcomponentFieldCountError {
    private SubcomponentFieldCountError(){}
    public static BString value = new BmpStringValue("Too few subcomponents in component: ");
}
