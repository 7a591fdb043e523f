/*
 * Pairs a reflected Executable with an int index; neither is checked, so the index may hold any
 * value.
 */
package app.reflect;

import java.lang.reflect.Executable;

import org.jetbrains.annotations.NotNull;

public final class ExecutableParameter {
    public final int $index;
    @NotNull
    public final Executable $parameter;

    public ExecutableParameter(@NotNull Executable parameter, int index) {
        this.$parameter = parameter;
        this.$index = index;
    }
}
