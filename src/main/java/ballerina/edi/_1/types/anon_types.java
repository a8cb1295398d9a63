package ballerina.edi._1.types;

import ballerina.edi._1.types.record_types.$anonType$delimiters$EdiSchema$_0;
import ballerina.edi._1.types.union_types.$anonType$COMPOSITE$_0;
import ballerina.edi._1.types.union_types.$anonType$FLOAT$_0;
import ballerina.edi._1.types.union_types.$anonType$INT$_0;
import ballerina.edi._1.types.union_types.$anonType$STRING$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {
    public static Type getAnonType(int typeId, String typeName) {
        return getAnonType0(typeId, typeName);
    }

    private static Type getAnonType0(int typeId, String typeName) {
        switch (typeId) {
          case -1409505378:
            return $anonType$COMPOSITE$_0.get();
          case -1161292951:
            return $anonType$FLOAT$_0.get();
          case 34640054:
            return $anonType$INT$_0.get();
          case 1301997968:
            return $anonType$delimiters$EdiSchema$_0.get();
          case 1539220304:
            return $anonType$STRING$_0.get();
          default:
            throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        }
    }
}
