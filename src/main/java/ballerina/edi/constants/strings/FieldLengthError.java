/*
 * Holds a BString error prefix for an out-of-range field length; the field name follows its
 * closing colon and space.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FieldLengthError {
    private FieldLengthError(){}
    public static BString value = new BmpStringValue("Field length is out of range. Field: ");
}
