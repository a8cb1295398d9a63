package ballerina.edi._1.identifiers.constants;

import ballerina.edi.constants.strings.EdiStringConstant16;

import io.ballerina.runtime.api.values.BString;

public class STRING {
    private STRING() { }

    public static BString value = EdiStringConstant16.s;
}
