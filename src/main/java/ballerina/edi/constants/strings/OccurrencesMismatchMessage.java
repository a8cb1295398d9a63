/*
 * Holds a BString message prefix for an occurrence count outside the schema range; the tag follows
 * its trailing colon and space.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class OccurrencesMismatchMessage {
    private OccurrencesMismatchMessage(){}
    public static BString value = new BmpStringValue("Number of occurrences is outside the schema's range. Tag: ");
}
