// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BInitialValueEntry;

/** An entry of a list constructor (the module only passes empty ones). */
public abstract class ListInitialValueEntry implements BInitialValueEntry {
}
