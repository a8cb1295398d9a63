// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.scheduling;

/** The context every module function receives; it carries nothing that the module reads. */
public class Strand {
    public Strand() {
    }
}
