/*
 * Chooses between two one-argument library lambdas by kind. Kind 0 takes a PointerInputChange for
 * a transformable non-touch gesture; any other kind takes an Offset for the drag gesture detector.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class l1_2 implements Function1 {
    public final int a;

    public l1_2(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // The cast follows the kind, so giving an Offset to kind 0 fails with ClassCastException.
        switch (a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.TransformableKt$detectNonTouchGestures$2", "invokeSuspend$lambda$1", (PointerInputChange) input);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures$lambda$0", (Offset) input);
        }
    }
}
