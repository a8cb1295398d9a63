// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

/** A mapping value of the runtime. */
public interface MapValue<K, V> extends BMap<K, V> {
}
