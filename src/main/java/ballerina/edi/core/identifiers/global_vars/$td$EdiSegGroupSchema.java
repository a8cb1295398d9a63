/*
 * Keeps a single typedesc value for the EdiSegGroupSchema record type, built with its dedicated
 * typedesc class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiSegGroupSchema;
import ballerina.edi._1.types.record_types.EdiSegGroupSchema;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiSegGroupSchema {

    /**
     * Created once at class load from the record type's get() accessor.
     */
    public static TypedescValue typedesc = new $EdiSegGroupSchema(EdiSegGroupSchema.get());

    private $td$EdiSegGroupSchema() {}
}
