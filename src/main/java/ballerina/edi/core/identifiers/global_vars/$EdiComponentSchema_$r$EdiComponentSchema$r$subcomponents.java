package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.$1component_group_reader;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents {
    private $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents() { }

    public static FPValue componentSubcomponentsFn = new FPValue(
        $1component_group_reader::ediComponentSchemaSubcomponents,
        ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents.functionType, null, true);
}
