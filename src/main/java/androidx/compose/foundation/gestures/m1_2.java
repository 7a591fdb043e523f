/*
 * Forwards one PointerInputChange to transformable non-touch gesture lambda 0, the companion of
 * lambda 1 used by kind 0 of l1_2.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class m1_2 implements Function1 {
    @Override
    public final Object invoke(Object input) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.TransformableKt$detectNonTouchGestures$2", "invokeSuspend$lambda$0", (PointerInputChange) input);
    }
}
