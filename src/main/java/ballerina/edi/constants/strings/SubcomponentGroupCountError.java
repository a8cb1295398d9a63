/*
 * Holds a BString prefix for a subcomponent count that does not match the component schema; the
 * component name follows its colon.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SubcomponentGroupCountError {
    private SubcomponentGroupCountError(){}
    public static BString value = new BmpStringValue("Number of subcomponents does not match the schema of component: ");
}
