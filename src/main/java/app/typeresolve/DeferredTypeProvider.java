/*
 * Defers a bounds lookup for a type parameter until invoke is called. The resolver, usage options,
 * type constructor and settings are captured at creation and read only then.
 */
package app.typeresolve;

import app.descriptors.ClassifierDescriptor;
import app.descriptors.TypeParameter;
import app.javatypes.TypeResolutionSettings;
import app.types.BoundsProvider;
import app.types.SimpleType;
import app.types.TypeConstructor;

import kotlin.jvm.functions.Function0;

public final class DeferredTypeProvider implements Function0 {
    public final TypeResolver resolver;
    public final TypeParameter typeParameter;
    public final TypeUsageOptions context;
    public final TypeConstructor typeProvider;
    public final TypeResolutionSettings settings;

    public DeferredTypeProvider(TypeResolver resolver, TypeParameter typeParameter, TypeUsageOptions context,
            TypeConstructor typeProvider, TypeResolutionSettings settings) {
        this.resolver = resolver;
        this.typeParameter = typeParameter;
        this.context = context;
        this.typeProvider = typeProvider;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        BoundsProvider provider = resolver.boundsProvider;
        // If the constructor has a declaration descriptor, its default type goes into the options
        // copy; otherwise null is passed in its place.
        ClassifierDescriptor classDescriptor = typeProvider.getDeclarationDescriptor();
        SimpleType module = null;
        if (classDescriptor != null) {
            module = classDescriptor.getDefaultType();
        }
        // The options are copied twice. The inner copy receives the default type found above, and
        // the outer copy receives settings.isRaw(); the original context object is passed in
        // unchanged.
        TypeUsageOptions options = TypeUsageOptions.copy(
                TypeUsageOptions.copy(context, null, false, null, module, 31), null,
                this.settings.isRaw(),
                null, null, 59);
        // The result is whatever the resolver's bounds provider returns for the type parameter
        // under the rebuilt options.
        return provider.getBounds(typeParameter, options);
    }
}
