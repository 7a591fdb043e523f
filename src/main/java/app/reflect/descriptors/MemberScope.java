/*
 * A member scope lists its declarations filtered by kind and by name, and looks up a single
 * classifier by name and lookup location.
 */
package app.reflect.descriptors;

import declarations.ClassifierDescriptor;
import declarations.DeclarationDescriptor;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import lookup.LookupLocation;

import naming.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberScope {
    @NotNull
    Collection<DeclarationDescriptor> getContributedDescriptors(@NotNull KindFilter kindFilter, @NotNull Function1<? super Name, Boolean> nameFilter);

    @Nullable
    ClassifierDescriptor getContributedClassifier(@NotNull Name name, @NotNull LookupLocation location);

    final class DefaultImpls {
        /**
         * Bit 0 of i picks the kind filter: i = 1 substitutes KindFilter.DEFAULT, while i = 0
         * keeps the filter passed in. The name filter is always DefaultNameFilter.INSTANCE,
         * whatever i is.
         */
        public static Collection getContributedDescriptors$default(MemberScope memberScope, KindFilter kindFilter, int i) {
            if ((i & 1) != 0) {
                kindFilter = KindFilter.DEFAULT;
            }
            return memberScope.getContributedDescriptors(kindFilter, DefaultNameFilter.INSTANCE);
        }
    }
}
