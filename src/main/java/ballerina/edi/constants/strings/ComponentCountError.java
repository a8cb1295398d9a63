/*
 * Holds one shared BString error prefix for a component count mismatch; its trailing colon and
 * space precede the appended field name.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ComponentCountError {
    private ComponentCountError(){}
    public static BString value = new BmpStringValue("Number of components does not match the schema of field: ");
}
