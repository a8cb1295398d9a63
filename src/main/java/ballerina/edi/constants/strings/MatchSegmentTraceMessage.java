/*
 * Holds a trace prefix that ends in a colon and space, ready for a segment to follow.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MatchSegmentTraceMessage {
    private MatchSegmentTraceMessage(){}
    public static BString value = new BmpStringValue("Trying to match [Segment]: ");
}
