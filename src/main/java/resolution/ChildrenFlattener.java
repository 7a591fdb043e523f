/*
 * Supplies the neighbours of a class descriptor for a graph search. They are built from the
 * supertypes of its type constructor, with ContainerClassLookup applied to each supertype to reach
 * its class descriptor.
 */
package resolution;

import graph.GraphSearch;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import model.ClassDescriptor;
import model.ClassifierDescriptor;

public final class ChildrenFlattener implements GraphSearch.Neighbors {
    public static final ChildrenFlattener INSTANCE = new ChildrenFlattener();

    @Override
    public final Iterable getNeighbors(Object obj) {
        // The argument must be a ClassDescriptor, or the cast throws.
        ClassifierDescriptor classDescriptor = (ClassDescriptor) obj;
        int initMarker = ResolutionConstants.INIT_MARKER;
        return new kotlin.sequences.q(SequencesKt.n(CollectionsKt.o((Iterable) classDescriptor.getTypeConstructor().getSupertypes()), ContainerClassLookup.INSTANCE));
    }
}
