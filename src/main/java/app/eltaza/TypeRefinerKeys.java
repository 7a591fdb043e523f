/*
 * Holds one shared capability key, created once in the static initializer under the name
 * KotlinTypeRefiner.
 */
package app.eltaza;

import app.descriptors.CapabilityKey;

import org.jetbrains.annotations.NotNull;

public final class TypeRefinerKeys {
    @NotNull
    public static final CapabilityKey<TypeKey<Object>> typeRefinerKey;

    static {
        typeRefinerKey = new CapabilityKey<TypeKey<Object>>("KotlinTypeRefiner");
    }
}
