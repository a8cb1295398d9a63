/*
 * Holds a BString prefix for a segment reference with no matching definition; the reference text
 * is appended after the colon and space.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UndefinedReferenceMessage {
    private UndefinedReferenceMessage(){}
    public static BString value = new BmpStringValue("Segment reference names no segment definition. Reference: ");
}
