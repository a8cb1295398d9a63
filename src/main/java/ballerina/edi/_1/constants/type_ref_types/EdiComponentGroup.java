/*
 * Lazily completes the EdiComponentGroup type reference with a map type whose values are
 * constrained by ScalarOrArrayUnion.get(), then loads its annotations from the shared annotation
 * data. get builds the map once under the runtime's global type-initializing lock and passes
 * loadAnnotations to TypeInitializer. The initialized flag is set only there, so get keeps taking
 * the locked path until that callback has run.
 */
package ballerina.edi._1.constants.type_ref_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.ScalarOrArrayUnion;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class EdiComponentGroup {
    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;


    private static BTypeReferenceType typeReference = new BTypeReferenceType("EdiComponentGroup", EdiModule.module, 6, false);

    private EdiComponentGroup(){}

    public static BTypeReferenceType get(){
        if (typeInitialized){
            return typeReference;
        } else if (typeInitializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()){
            return typeReference;
        } else{
            TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try{
                if (!typeInitialized) {
                    // Raised before ScalarOrArrayUnion.get() is called, so if that call leads back
                    // here on this thread, get returns the reference instead of recursing.
                    typeInitializing = true;
                    BTypeReferenceType used = typeReference;
                    BMapType host = new BMapType(ScalarOrArrayUnion.get(), false);
                    used.setReferredType(host);
                    TypeInitializer.loadTypeAnnotations(EdiComponentGroup::loadAnnotations);
                }
            } finally {
                TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return typeReference;
        }
    }

    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.annotations, typeReference);
        typeInitialized = true;
        typeInitializing = false;
    }
}
