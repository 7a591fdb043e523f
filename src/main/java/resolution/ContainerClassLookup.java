/*
 * Maps a Kotlin type to the descriptor that declares its constructor, but only when that
 * descriptor is a class descriptor.
 */
package resolution;

import kotlin.jvm.functions.Function1;

import model.ClassDescriptor;
import model.ClassifierDescriptor;

import typesystem.KotlinType;

public final class ContainerClassLookup implements Function1 {
    public static final ContainerClassLookup INSTANCE = new ContainerClassLookup();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KotlinType kotlinType = (KotlinType) obj;
        int initMarker = ResolutionConstants.INIT_MARKER;
        ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
        // Any other classifier, and a null one, fails this instanceof test and gives null.
        if (classifier instanceof ClassDescriptor) {
            return (ClassDescriptor) classifier;
        }
        return null;
    }
}
