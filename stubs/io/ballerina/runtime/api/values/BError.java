// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

/** A Ballerina error value: a message, an optional cause (Throwable.getCause) and a detail mapping. */
public interface BError {
    BString getErrorMessage();

    Object getDetails();

    Type getType();
}
