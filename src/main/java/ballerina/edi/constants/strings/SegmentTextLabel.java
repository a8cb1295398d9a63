/*
 * Holds a BString label that starts with a newline, putting the segment text on its own line.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentTextLabel {
    private SegmentTextLabel(){}
    public static BString value = new BmpStringValue("\nSegment text: ");
}
