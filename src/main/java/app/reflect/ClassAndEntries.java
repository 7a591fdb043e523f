/*
 * Pairs a possibly null Java class with a required list; the constructor keeps the given list
 * reference, so later changes to the list show through.
 */
package app.reflect;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassAndEntries {
    @NotNull
    public final ArrayList $entries;
    @Nullable
    public final Class<?> $javaClass;

    public ClassAndEntries(@Nullable Class javaClass, @NotNull ArrayList entries) {
        this.$entries = entries;
        this.$javaClass = javaClass;
    }
}
