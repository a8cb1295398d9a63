/*
 * Holds the runtime Module descriptor for lang.regexp at version 0; the private constructor
 * prevents instances.
 */
package ballerina.edi.constants.modules;

import io.ballerina.runtime.api.Module;

// The module descriptor of ballerina/lang.regexp.
public class RegexpModule {
    private RegexpModule() { }

    public static final Module module = new Module("ballerina", "lang.regexp", "0");
}
