/*
 * Holds the BString Segment followed by a space, so the next appended text starts a separate word.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentLabel {
    private SegmentLabel(){}
    public static BString value = new BmpStringValue("Segment ");
}
