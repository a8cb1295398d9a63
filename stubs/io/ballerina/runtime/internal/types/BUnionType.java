// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;

import java.util.StringJoiner;

/** A union: its flattened members (memberTypes) and its members as written (originalMemberTypes). */
public class BUnionType extends BType {
    private final int typeFlags;
    private final boolean readOnly;
    private final long flags;
    private Type[] memberTypes = new Type[0];
    private Type[] originalMemberTypes = new Type[0];

    public BUnionType(String typeName, Module pkg, int typeFlags, boolean readOnly, long flags) {
        super(typeName, pkg);
        this.typeFlags = typeFlags;
        this.readOnly = readOnly;
        this.flags = flags;
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
        this.originalMemberTypes = originalMemberTypes;
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        if (typeName != null && !typeName.isEmpty()) {
            return typeName;
        }
        StringJoiner joiner = new StringJoiner("|");
        for (Type member : originalMemberTypes.length > 0 ? originalMemberTypes : memberTypes) {
            joiner.add(member.getName());
        }
        return joiner.toString();
    }

    @Override
    public Object getZeroValue() {
        return null;
    }
}
