/*
 * Keeps a single typedesc value for the EdiDoc type, so code needing it reuses one instance.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.constants.type_ref_types.EdiDoc;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$EdiDoc {

    /**
     * Uses the runtime's generic typedesc implementation over the type from get().
     */
    public static TypedescValue typedesc = new TypedescValueImpl(EdiDoc.get());

    private $td$EdiDoc() {}
}
