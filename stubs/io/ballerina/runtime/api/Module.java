// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api;

import java.util.Objects;

/** A module identity: organization, name and major version. */
public class Module {
    private final String org;
    private final String name;
    private final String majorVersion;

    public Module(String org, String name, String majorVersion) {
        this.org = org;
        this.name = name;
        this.majorVersion = majorVersion;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Module m && Objects.equals(org, m.org) && Objects.equals(name, m.name)
                && Objects.equals(majorVersion, m.majorVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(org, name, majorVersion);
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + majorVersion;
    }
}
