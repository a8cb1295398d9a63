/*
 * Keeps a single typedesc value for the EdiSegSchema record type, built with its dedicated
 * typedesc class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiSegSchema;
import ballerina.edi._1.types.record_types.EdiSegSchema;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiSegSchema {

    /**
     * Created once at class load and shared.
     */
    public static TypedescValue typedesc = new $EdiSegSchema(EdiSegSchema.get());

    private $td$EdiSegSchema() {}
}
