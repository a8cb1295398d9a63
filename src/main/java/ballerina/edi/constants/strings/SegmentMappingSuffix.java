/*
 * Holds a text fragment with spaces on both sides, for joining a segment mapping into a message.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentMappingSuffix {
    private SegmentMappingSuffix(){}
    public static BString value = new BmpStringValue(" with segment mapping ");
}
