/*
 * Keeps a single typedesc value for the EdiComponentSchema record type, built with its dedicated
 * typedesc class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiComponentSchema;
import ballerina.edi._1.types.record_types.EdiComponentSchema;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiComponentSchema {

    /**
     * Created once at class load from the record type's get() accessor.
     */
    public static TypedescValue typedesc = new $EdiComponentSchema(EdiComponentSchema.get());

    private $td$EdiComponentSchema() {}
}
