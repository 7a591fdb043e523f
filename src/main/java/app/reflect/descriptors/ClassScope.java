/*
 * Extends MemberScope with name sets and with per-name lookups of functions and variables.
 * EmptyClassScope is a shared singleton whose three name queries return empty sets; its remaining
 * members come from AbstractClassScope.
 */
package app.reflect.descriptors;

import declarations.FunctionDescriptor;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.SetsKt;

import lookup.LookupLocation;

import naming.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassScope extends MemberScope {
    @NotNull
    public static final Companion EMPTY = Companion.INSTANCE;

    @NotNull
    Set<Name> getClassifierNames();

    @NotNull
    Collection<? extends FunctionDescriptor> getContributedFunctions(@NotNull Name name, @NotNull LookupLocation location);

    @NotNull
    Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedVariables(@NotNull Name name, @NotNull LookupLocation location);

    @NotNull
    Set<Name> getFunctionNames();

    /**
     * This name set is nullable, unlike the other two, so callers must handle null.
     * EmptyClassScope narrows it to a non-null empty set.
     */
    @Nullable
    Set<Name> getVariableNames();

    /**
     * Companion holds no state or methods. EMPTY points at its single instance, not at
     * EmptyClassScope.
     */
    public static final class Companion {
        public static final Companion INSTANCE;

        static {
            Companion companion = new Companion();
            INSTANCE = companion;
        }
    }

    public static final class EmptyClassScope extends AbstractClassScope {
        @NotNull
        public static final EmptyClassScope INSTANCE = new EmptyClassScope();

        @Override
        @NotNull
        public Set<Name> getClassifierNames() {
            return SetsKt.emptySet();
        }

        @Override
        @NotNull
        public Set<Name> getFunctionNames() {
            return SetsKt.emptySet();
        }

        @Override
        @NotNull
        public Set<Name> getVariableNames() {
            return SetsKt.emptySet();
        }
    }
}
