// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;

/** The type ids of a distinct type: (module, name, primary). */
public class BTypeIdSet {
    public record TypeId(Module pkg, String name, boolean isPrimary) {
    }

    private final List<TypeId> ids = new ArrayList<>();

    public BTypeIdSet() {
    }

    public void add(Module pkg, String name, boolean isPrimary) {
        ids.add(new TypeId(pkg, name, isPrimary));
    }
}
