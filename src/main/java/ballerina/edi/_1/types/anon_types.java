/*
 * Maps an integer type id to one of five fixed types: the composite, float, int and string literal
 * type references and the delimiters schema record. Any other id raises a Ballerina runtime error.
 */
package ballerina.edi._1.types;

import ballerina.edi._1.types.record_types.DelimitersEdiSchemaRecord;
import ballerina.edi._1.constants.type_ref_types.CompositeLiteralTypeRef;
import ballerina.edi._1.constants.type_ref_types.FloatLiteralTypeRef;
import ballerina.edi._1.constants.type_ref_types.IntLiteralTypeRef;
import ballerina.edi._1.constants.type_ref_types.StringLiteralTypeRef;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {
    /**
     * Lookup uses typeId alone; typeName only feeds the error text.
     */
    public static Type getAnonType(int typeId, String typeName) {
        return getAnonType0(typeId, typeName);
    }

    private static Type getAnonType0(int typeId, String typeName) {
        switch (typeId) {
          case -1409505378:
            return CompositeLiteralTypeRef.get();
          case -1161292951:
            return FloatLiteralTypeRef.get();
          case 34640054:
            return IntLiteralTypeRef.get();
          case 1301997968:
            return DelimitersEdiSchemaRecord.get();
          case 1539220304:
            return StringLiteralTypeRef.get();
          // Every id not listed above, zero included, ends here. A null typeName produces the
          // message "No such type: null" rather than a NullPointerException, because string
          // concatenation turns null into that text.
          default:
            throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        }
    }
}
