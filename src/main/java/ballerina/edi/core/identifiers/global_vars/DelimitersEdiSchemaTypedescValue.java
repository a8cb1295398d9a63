/*
 * Keeps a single typedesc value for the DelimitersEdiSchemaRecord type, built with its dedicated
 * typedesc class DelimitersEdiSchemaTypedesc.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.DelimitersEdiSchemaTypedesc;
import ballerina.edi._1.types.record_types.DelimitersEdiSchemaRecord;

import io.ballerina.runtime.internal.values.TypedescValue;

public class DelimitersEdiSchemaTypedescValue {

    /**
     * Created once at class load and shared by all readers.
     */
    public static TypedescValue v = new DelimitersEdiSchemaTypedesc(DelimitersEdiSchemaRecord.get());

    private DelimitersEdiSchemaTypedescValue() {}
}
