package androidx.camera.camera2.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's merged helper the navigation destinations' content classes call first: the receiver
 * and the back stack entry must not be null; it returns the changed flags.
 */
public final class z0_2 {
    public static int a(Integer changed, Object receiver, String receiverName, Object entry, String entryName) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(entry, entryName);
        return changed.intValue();
    }
}
