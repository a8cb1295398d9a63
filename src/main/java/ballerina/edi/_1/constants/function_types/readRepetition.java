/*
 * Declares the runtime function type of readRepetition. It takes the repeated text and its repeat
 * delimiter, both strings, plus the EdiSchema mapping and the EdiFieldSchema fieldMapping, and
 * returns the ErrorOrArrayUnion type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiFieldSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi.constants.union_types.ErrorOrArrayUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readRepetition {
    /**
     * Four required parameters in a fixed positional order, with no rest type. Reordering this
     * array changes which argument position each name and type describes.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("repeatText", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("repeatDelimiter", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("mapping", false, null, EdiSchema.get()),
                new Parameter("fieldMapping", false, null, EdiFieldSchema.get()),
            }, 
            null, ErrorOrArrayUnion.get(), 
            536870944l, "readRepetition");
}
