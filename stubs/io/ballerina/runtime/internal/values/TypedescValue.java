// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;

/** A type descriptor value: it names a type and makes new values of it. */
public interface TypedescValue {
    Object instantiate(BInitialValueEntry[] initialValues);

    Type getDescribingType();
}
