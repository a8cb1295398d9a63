/*
 * Provides the module's lifecycle entry points, each returning null on success or an error value
 * on failure. A caller such as the example host runs $moduleInit and then $moduleStart, and treats
 * any non-null result as an error. Only init does work: it builds the module's record and error
 * types and loads the typedesc globals, guarded by a static flag under a class-wide lock. The
 * start, execute and stop entry points do nothing and always report success.
 */
package ballerina.edi._1;

import ballerina.edi.core.identifiers.global_vars.$td$EdiContext;
import ballerina.edi.core.identifiers.global_vars.$td$EdiSchema;
import ballerina.edi.core.identifiers.global_vars.$td$EdiSegmentGroup;
import ballerina.edi.core.identifiers.global_vars.$td$EdiSubcomponentGroup;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_init {

    /**
     * Set only after every lookup below has succeeded, so an init that failed is tried again in
     * full on the next call.
     */
    private static boolean initialized = false;

    public static Object $moduleInit(Strand $strand) {
        return generatedInit($strand);
    }

    public static Object $moduleStart(Strand $strand) {
        return generatedStart($strand);
    }

    public static Object $moduleExecute(Strand $strand) {
        return null;
    }

    // Initializes the module's types and the typedesc globals that it holds, once
    public static synchronized Object generatedInit(Strand $strand) {
        if (!initialized) {
            try {
                // Each get() forces that lazily built type to be constructed now rather than on
                // first use.
                ballerina.edi._1.constants.type_ref_types.Error.get();
                ballerina.edi._1.constants.type_ref_types.EdiSchema.get();
                ballerina.edi._1.constants.type_ref_types.EdiContext.get();
                ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup.get();
                // The array is never read; touching each static typedesc field makes the JVM run
                // that holder class's static initialiser.
                Object[] typedescs = {$td$EdiSchema.typedesc, $td$EdiContext.typedesc, $td$EdiSegmentGroup.typedesc, $td$EdiSubcomponentGroup.typedesc};
            } catch (ErrorValue e) {
                // A runtime error raised while building a type is returned instead of thrown, and
                // initialized stays false.
                return e;
            }
            initialized = true;
        }
        return null;
    }

    public static Object generatedStart(Strand $strand) {
        return null;
    }

    public static Object generatedStop(Strand $strand) {
        return null;
    }
}
