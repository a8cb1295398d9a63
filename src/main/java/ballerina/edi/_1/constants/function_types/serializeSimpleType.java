/*
 * Gives serializeSimpleType its runtime function type: a SimpleType value, the EdiSchema and an
 * int fixedLength go in, and a string comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.SimpleType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class serializeSimpleType {
    /**
     * The first parameter is named v, the same name as this static field. fixedLength uses the
     * built-in int type.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("v", false, null, SimpleType.get()),
                new Parameter("schema", false, null, EdiSchema.get()),
                new Parameter("fixedLength", false, null, PredefinedTypes.TYPE_INT),
            }, 
            null, PredefinedTypes.TYPE_STRING, 
            536870944l, "serializeSimpleType");
}
