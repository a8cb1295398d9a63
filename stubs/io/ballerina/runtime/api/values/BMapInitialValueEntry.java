// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.values;

/** An entry of a mapping constructor expression. */
public interface BMapInitialValueEntry extends BInitialValueEntry {
}
