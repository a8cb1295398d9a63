/*
 * Holds the fixed Ballerina string "ST*278" as one shared instance.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class St278Marker {
    private St278Marker(){}
    public static BString value = new BmpStringValue("ST*278");
}
