/*
 * Holds the Ballerina string key Loop_2000D as one shared instance.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class Loop2000DKey {
    private Loop2000DKey(){}
    public static BString value = new BmpStringValue("Loop_2000D");
}
