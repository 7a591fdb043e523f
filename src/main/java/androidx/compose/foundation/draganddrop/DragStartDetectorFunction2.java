/*
 * Adapts a two-argument call to the library lambda helper for the drag-and-drop start detector. It
 * casts the untyped arguments to PointerInputChange and Offset, so passing other types throws
 * ClassCastException.
 */
package androidx.compose.foundation.draganddrop;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class DragStartDetectorFunction2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.draganddrop.DragAndDropSourceDefaults$DefaultStartDetector$1$1$1", "invokeSuspend$lambda$2", (PointerInputChange) obj, (Offset) obj2);
    }
}
