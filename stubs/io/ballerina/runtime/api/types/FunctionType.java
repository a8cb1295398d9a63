// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.types;

/** The type of a function value. */
public interface FunctionType extends Type {
}
