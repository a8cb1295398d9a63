/*
 * Keeps a single typedesc value for the EdiComponentGroup type, so code needing it reuses one
 * instance.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.constants.type_ref_types.EdiComponentGroup;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$EdiComponentGroup {

    /**
     * Wraps the type returned by get() in the runtime's generic typedesc implementation.
     */
    public static TypedescValue typedesc = new TypedescValueImpl(EdiComponentGroup.get());

    private $td$EdiComponentGroup() {}
}
