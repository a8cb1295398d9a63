/*
 * Holds a BString label that opens a square bracket without closing it, so the caller must supply
 * the closing bracket.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentGroupLabel {
    private SegmentGroupLabel(){}
    public static BString value = new BmpStringValue("[Segment group: ");
}
