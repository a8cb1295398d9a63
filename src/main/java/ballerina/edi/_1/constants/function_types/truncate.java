/*
 * Declares the runtime function type of truncate: one segment line string, its EdiSegSchema and
 * the whole EdiSchema, returning a string.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class truncate {
    /**
     * The parameter order is segLine, segSchema, schema. Both schema types are fetched through
     * get() while this field is initialized at class load.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("segLine", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("segSchema", false, null, EdiSegSchema.get()),
                new Parameter("schema", false, null, EdiSchema.get()),
            }, 
            null, PredefinedTypes.TYPE_STRING, 
            536870944l, "truncate");
}
