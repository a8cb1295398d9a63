// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046array._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

/** lang.array */
public class array {
    private array() {
    }

    /** The number of members. */
    public static long length(Strand strand, ArrayValue list) {
        return list.size();
    }
}
