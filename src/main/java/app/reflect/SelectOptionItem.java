/*
 * Wraps a z instance behind us.o; a() builds its label from this class's simple name and the
 * wrapped object's text.
 */
package app.reflect;

import org.jetbrains.annotations.NotNull;

public final class SelectOptionItem implements us.o {

    @NotNull
    public final kotlin.reflect.jvm.internal.z kotlinClass;

    public SelectOptionItem(@NotNull kotlin.reflect.jvm.internal.z kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    @NotNull
    public final String a() {
        // For a wrapped object whose toString is X, the result is "SelectOptionItem: X".
        StringBuilder sb = new StringBuilder();
        sb.append(SelectOptionItem.class.getSimpleName());
        sb.append(": ");
        sb.append(this.kotlinClass);
        return sb.toString();
    }
}
