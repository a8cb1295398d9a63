// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class MapUtils {
    private MapUtils() {
    }

    /** map[key] = value (value may be nil). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void handleMapStore(MapValue map, BString key, Object value) {
        map.put(key, value);
    }
}
