/*
 * Holds one shared Ballerina string stating that a segment schema cannot be empty.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class EmptySegmentSchemaMessage {
    private EmptySegmentSchemaMessage(){}
    public static BString value = new BmpStringValue("Segment schema cannot be empty.");
}
