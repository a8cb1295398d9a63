// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

/** A Ballerina mapping value (map or record). */
public interface BMap<K, V> extends Map<K, V> {
    BString getStringValue(BString key);

    boolean getUnboxedBooleanValue(BString key);

    Long getIntValue(BString key);

    Type getType();
}
