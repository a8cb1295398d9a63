/*
 * Describes the runtime function type of printEDIUnitMapping, which takes one EdiUnitSchema
 * parameter, smap, and returns a string.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiUnitSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class printEDIUnitMapping {
    /**
     * EdiUnitSchema.get() runs inside this static initializer, so that type is built before v is
     * assigned. The null rest type admits no extra arguments.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("smap", false, null, EdiUnitSchema.get()),
            }, 
            null, PredefinedTypes.TYPE_STRING, 
            536870944l, "printEDIUnitMapping");
}
