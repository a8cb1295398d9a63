// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;

/** A list value. Indexes are Ballerina ints (long). */
public interface ArrayValue {
    long size();

    Object get(long index);

    Object getRefValue(long index);

    BString getBString(long index);

    long getInt(long index);

    void append(Object value);

    /** Sets the member at index; past the end, the gap is filled with the element type's zero value. */
    void add(long index, Object value);

    Type getType();

    Type getElementType();
}
