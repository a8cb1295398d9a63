/*
 * Holds an error prefix saying a segment group's first item was a group, ending with a label for
 * the group text.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentGroupFirstItemGroupMessage {
    private SegmentGroupFirstItemGroupMessage(){}
    public static BString value = new BmpStringValue("First item of segment group must be a segment. Found a segment group.\nSegment group: ");
}
