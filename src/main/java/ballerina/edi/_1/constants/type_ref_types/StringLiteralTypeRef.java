/*
 * Lazily completes the $anonType$STRING$_0 type reference with a finite type whose only member is
 * StringLiteral.value, then loads annotations for it from the shared annotation data. The
 * reference object is created at class load and bound once under the runtime's global
 * type-initializing lock. It is marked initialized only when the loadAnnotations callback given to
 * TypeInitializer runs.
 */
package ballerina.edi._1.constants.type_ref_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.strings.StringLiteral;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class StringLiteralTypeRef {
    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;


    private static BTypeReferenceType typeReference = new BTypeReferenceType("$anonType$STRING$_0", EdiModule.module, 6, true);

    private StringLiteralTypeRef(){}

    public static BTypeReferenceType get(){
        if (typeInitialized){
            return typeReference;
        } else if (typeInitializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()){
            return typeReference;
        } else{
            TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try{
                // Rechecked under the lock because another thread may already have bound the type
                // while this one waited.
                if (!typeInitialized) {
                    typeInitializing = true;
                    BTypeReferenceType used = typeReference;
                    Set<Object> valueSpace = new LinkedHashSet<>();
                    valueSpace.add(StringLiteral.value);
                    BFiniteType host = new BFiniteType("$anonType$STRING$_0", "STRING", valueSpace, 6);
                    used.setReferredType(host);
                    TypeInitializer.loadTypeAnnotations(StringLiteralTypeRef::loadAnnotations);
                }
            } finally {
                TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return typeReference;
        }
    }

    /**
     * Applies the annotations to this reference, then sets typeInitialized before clearing
     * typeInitializing, so the fast path in get takes over.
     */
    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.annotations, typeReference);
        typeInitialized = true;
        typeInitializing = false;
    }

}
