/*
 * An immutable singly linked chain of Kotlin types. Each node holds one type and a nullable link
 * to its parent, and a null parent ends the chain.
 */
package app.eltaza;

import app.types.KotlinType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeChain {
    @NotNull
    public final KotlinType type;
    @Nullable
    public final TypeChain parent;

    public TypeChain(@NotNull KotlinType type, @Nullable TypeChain parent) {
        this.type = type;
        this.parent = parent;
    }
}
