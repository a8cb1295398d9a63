/*
 * Object creation by name has no targets here: createObjectValue ignores strand and fields and
 * throws an ErrorValue naming objectName for every input.
 */
package ballerina.edi._1.creators;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {

    public static BObject createObjectValue(String objectName, Strand strand, Object[] fields) {
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }
}
