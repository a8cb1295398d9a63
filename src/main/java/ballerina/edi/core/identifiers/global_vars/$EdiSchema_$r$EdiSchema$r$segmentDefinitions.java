package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.$1component_group_reader;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiSchema_$r$EdiSchema$r$segmentDefinitions {

    public static FPValue v =
            new FPValue($1component_group_reader::ediSchemaSegmentDefinitions,
            ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$segmentDefinitions.functionType, null, true);

    private $EdiSchema_$r$EdiSchema$r$segmentDefinitions() {}
}
