// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

/** The lock that type holders take while building their types, and the annotation hook they call. */
public class TypeInitializer {
    private TypeInitializer() {
    }

    /** Re-entrant: a holder being built asks for other holders on the same thread. */
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    /** Nothing to load: the module has no type annotations. */
    public static void loadTypeAnnotations() {
    }

    /** Runs the holder's annotation loader now; the loader marks the holder initialised. */
    public static void loadTypeAnnotations(Runnable loader) {
        loader.run();
    }
}
