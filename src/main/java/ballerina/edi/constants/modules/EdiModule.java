package ballerina.edi.constants.modules;

import io.ballerina.runtime.api.Module;

// The module descriptor of ballerina/edi.
public class EdiModule {
    private EdiModule() { }

    public static final Module module = new Module("ballerina", "edi", "1");
}
