/*
 * Gives toEdiString its runtime function type: a JSON message and an EdiSchema go in, and the
 * EdiString union comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi.constants.union_types.EdiString;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class toEdiString {
    /**
     * msg uses the built-in json type rather than a record type. schema is required, and there is
     * no rest parameter.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("msg", false, null, PredefinedTypes.TYPE_JSON),
                new Parameter("schema", false, null, EdiSchema.get()),
            }, 
            null, EdiString.get(), 
            536870944l, "toEdiString");
}
