// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.time.Instant;

/** ballerina/log: debug messages go to stderr only when the system property ballerina.log.level is DEBUG. */
public class log {
    private log() {
    }

    public static Object printDebug(Strand strand, BString msg) {
        if ("DEBUG".equalsIgnoreCase(System.getProperty("ballerina.log.level"))) {
            System.err.println("time=" + Instant.now() + " level=DEBUG message=\"" + msg.getValue() + "\"");
        }
        return null;
    }
}
