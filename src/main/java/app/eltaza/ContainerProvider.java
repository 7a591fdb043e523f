/*
 * A TypeConstructor that can also report a nullable TypeParameter as its container.
 */
package app.eltaza;

import app.descriptors.TypeParameter;
import app.types.TypeConstructor;

import org.jetbrains.annotations.Nullable;

public interface ContainerProvider extends TypeConstructor {
    @Nullable
    TypeParameter getContainer();
}
