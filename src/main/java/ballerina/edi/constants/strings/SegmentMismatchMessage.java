/*
 * Holds a segment mismatch message whose text has a newline and a run of spaces before its segment
 * label.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentMismatchMessage {
    private SegmentMismatchMessage(){}
    public static BString value = new BmpStringValue("Segment text does not match with the schema. \n                    Segment: ");
}
