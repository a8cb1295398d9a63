/*
 * Lazily binds the type reference $anonType$delimiters$EdiSchema$_0 to the record type from
 * DelimitersEdiSchemaRecord.get(). get does this once under the runtime's global type-initializing
 * lock and sets both flags itself, as no annotation callback is passed to TypeInitializer.
 */
package ballerina.edi._1.constants.type_ref_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.types.record_types.DelimitersEdiSchemaRecord;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class DelimitersEdiSchemaTypeRef {
    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;


    private static BTypeReferenceType typeReference = new BTypeReferenceType("$anonType$delimiters$EdiSchema$_0", EdiModule.module, 6, false);

    private DelimitersEdiSchemaTypeRef(){}

    public static BTypeReferenceType get(){
        if (typeInitialized){
            return typeReference;
        } else if (typeInitializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()){
            // Lets the initializing thread, re-entering through a type that refers back here, take
            // the reference before its referred type is set instead of recursing.
            return typeReference;
        } else{
            TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try{
                if (!typeInitialized) {
                    typeInitializing = true;
                    BTypeReferenceType used = typeReference;
                    Type host = DelimitersEdiSchemaRecord.get();
                    used.setReferredType(host);
                    TypeInitializer.loadTypeAnnotations();
                    // Written after the referred type is attached, so the unlocked fast path never
                    // returns an unbound reference.
                    typeInitialized = true;
                    typeInitializing = false;
                }
            } finally {
                TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return typeReference;
        }
    }
}
