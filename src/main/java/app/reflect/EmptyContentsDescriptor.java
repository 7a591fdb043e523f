/*
 * Subclass of ps.g that passes both constructor arguments through unchanged and reports an empty
 * list from h().
 */
package app.reflect;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class EmptyContentsDescriptor extends ps.g {
    public EmptyContentsDescriptor(LockBasedStorageManager storageManager, hr.b constructorDescriptorUntyped) {
        super(storageManager, constructorDescriptorUntyped);
    }

    @Override
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.e_2> h() {
        return CollectionsKt.emptyList();
    }
}
