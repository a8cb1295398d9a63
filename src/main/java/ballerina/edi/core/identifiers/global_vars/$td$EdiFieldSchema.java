/*
 * Keeps a single typedesc value for the EdiFieldSchema record type, built with its dedicated
 * typedesc class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiFieldSchema;
import ballerina.edi._1.types.record_types.EdiFieldSchema;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiFieldSchema {

    /**
     * Created once at class load and shared.
     */
    public static TypedescValue typedesc = new $EdiFieldSchema(EdiFieldSchema.get());

    private $td$EdiFieldSchema() {}
}
