/*
 * Wraps DragAndDropSourceDefaults$DefaultStartDetector$1$1$1.f() as a no-argument function and
 * returns its result unchanged.
 */
package androidx.compose.foundation.draganddrop;

import kotlin.jvm.functions.Function0;

public final class DragStartDetectorFunction0 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DragAndDropSourceDefaults$DefaultStartDetector$1$1$1.f();
    }
}
