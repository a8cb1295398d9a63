/*
 * Holds a BString prefix reporting segmentDefinitions that are not a mapping; whatever was found
 * is appended after the trailing colon and space.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentDefinitionsNotMappingMessage {
    private SegmentDefinitionsNotMappingMessage(){}
    public static BString value = new BmpStringValue("segmentDefinitions of the EDI schema must be a mapping. Found: ");
}
