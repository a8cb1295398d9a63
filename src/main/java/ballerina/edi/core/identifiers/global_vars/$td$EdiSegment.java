/*
 * Keeps a single typedesc value for the EdiSegment type, so code needing it reuses one instance.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.constants.type_ref_types.EdiSegment;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$EdiSegment {

    /**
     * Uses the runtime's generic typedesc implementation over the type from get().
     */
    public static TypedescValue typedesc = new TypedescValueImpl(EdiSegment.get());

    private $td$EdiSegment() {}
}
