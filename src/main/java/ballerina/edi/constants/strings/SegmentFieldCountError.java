/*
 * Holds a BString prefix for a segment whose field count does not match its schema; the segment
 * name follows the colon.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentFieldCountError {
    private SegmentFieldCountError(){}
    public static BString value = new BmpStringValue("Number of fields does not match the schema of segment: ");
}
