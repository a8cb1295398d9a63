/*
 * Keeps a single typedesc value for the EdiContext record type, built with its dedicated typedesc
 * class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiContext;
import ballerina.edi._1.types.record_types.EdiContext;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiContext {

    /**
     * Created once at class load and shared.
     */
    public static TypedescValue typedesc = new $EdiContext(EdiContext.get());

    private $td$EdiContext() {}
}
