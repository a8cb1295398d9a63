// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.values;

/** A Ballerina string; equal to any other BString with the same text. toString() gives the text. */
public interface BString {
    String getValue();

    BString concat(BString other);
}
