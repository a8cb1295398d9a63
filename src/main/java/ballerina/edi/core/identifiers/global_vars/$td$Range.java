/*
 * Keeps a single typedesc value for the Range record type, built with its dedicated typedesc
 * class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$Range;
import ballerina.edi._1.types.record_types.Range;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$Range {

    /**
     * Created once at class load and shared.
     */
    public static TypedescValue typedesc = new $Range(Range.get());

    private $td$Range() {}
}
