/*
 * Holds a BString message prefix for a required subcomponent that was not provided; the
 * subcomponent name follows its colon.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RequiredSubcomponentError {
    private RequiredSubcomponentError(){}
    public static BString value = new BmpStringValue("Required subcomponent is not provided. Subcomponent: ");
}
