// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.values;

/** A Ballerina object value (the module declares no objects). */
public interface BObject {
}
