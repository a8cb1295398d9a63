// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.values;

/** An entry of a constructor expression. */
public interface BInitialValueEntry {
}
