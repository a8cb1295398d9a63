package ballerina.edi._1.identifiers.constants;

import ballerina.edi.constants.strings.EdiStringConstant195;

import io.ballerina.runtime.api.values.BString;

public class FLOAT {
    private FLOAT() { }

    public static BString value = EdiStringConstant195.s;
}
