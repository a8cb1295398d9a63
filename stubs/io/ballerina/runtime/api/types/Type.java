// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.types;

/** A Ballerina type. */
public interface Type {
    String getName();
}
