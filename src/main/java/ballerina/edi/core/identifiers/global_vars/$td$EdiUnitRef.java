/*
 * Keeps a single typedesc value for the EdiUnitRef record type, built with its dedicated typedesc
 * class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiUnitRef;
import ballerina.edi._1.types.record_types.EdiUnitRef;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiUnitRef {

    /**
     * Created once at class load and shared.
     */
    public static TypedescValue typedesc = new $EdiUnitRef(EdiUnitRef.get());

    private $td$EdiUnitRef() {}
}
