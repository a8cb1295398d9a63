/*
 * Keeps a single typedesc value for the EdiSubcomponentSchema record type, built with its
 * dedicated typedesc class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiSubcomponentSchema;
import ballerina.edi._1.types.record_types.EdiSubcomponentSchema;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiSubcomponentSchema {

    /**
     * Created once at class load from the record type's get() accessor.
     */
    public static TypedescValue typedesc = new $EdiSubcomponentSchema(EdiSubcomponentSchema.get());

    private $td$EdiSubcomponentSchema() {}
}
