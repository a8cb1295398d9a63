/*
 * Keeps a single typedesc for a map type whose members are EdiSegSchema values, letting code
 * describe or build such maps from one shared instance.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;

import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class EdiSegSchemaMapTypedescValue {

    /**
     * The map type is created with the flag false, and the type-ref EdiSegSchema accessor supplies
     * its member type.
     */
    public static TypedescValue typedesc = new TypedescValueImpl(new BMapType(EdiSegSchema.get(), false));

    private EdiSegSchemaMapTypedescValue() {}
}
