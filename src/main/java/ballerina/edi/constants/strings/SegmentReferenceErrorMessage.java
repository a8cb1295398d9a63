/*
 * Holds an error prefix saying segment references are unsupported at runtime, ending with a label
 * for the group text.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentReferenceErrorMessage {
    private SegmentReferenceErrorMessage(){}
    public static BString value = new BmpStringValue("Segment references are not supported at runtime. Found a segment reference.\nSegment group: ");
}
