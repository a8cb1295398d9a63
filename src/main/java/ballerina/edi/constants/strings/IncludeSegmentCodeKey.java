/*
 * Holds the text includeSegmentCode as a single BString, created once when the class loads and
 * shared.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class IncludeSegmentCodeKey {
    private IncludeSegmentCodeKey(){}
    public static BString value = new BmpStringValue("includeSegmentCode");
}
