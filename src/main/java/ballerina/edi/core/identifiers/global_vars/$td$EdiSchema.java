/*
 * Keeps a single typedesc value for the EdiSchema record type, built with its dedicated typedesc
 * class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiSchema;
import ballerina.edi._1.types.record_types.EdiSchema;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiSchema {

    /**
     * Created once at class load and shared.
     */
    public static TypedescValue typedesc = new $EdiSchema(EdiSchema.get());

    private $td$EdiSchema() {}
}
