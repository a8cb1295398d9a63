// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046error._0;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/** lang.error */
public class error {
    private error() {
    }

    /** The error's message. */
    public static BString message(Strand strand, BError e) {
        return e.getErrorMessage();
    }
}
