/*
 * Adapts two four-argument callbacks to LazyItemContent by kind. Kind 0 forwards the captured
 * State with two offsets and two floats to a transformable state lambda. Any other kind forwards
 * the captured MovableContent, two untyped parameters, the Composer and an Integer flag word to
 * movableContentOf's lambda.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import sql.LazyItemContent;

public final class q1_2 implements LazyItemContent {
    public final int a;
    public final Object b;

    public q1_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Arguments are cast per kind, so for kind 0 the caller must pass them in the order
        // Offset, Float, Offset, Float.
        switch (a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.TransformableStateKt", "rememberTransformableState$lambda$1$0", (State) b, (Offset) first, (Float) second, (Offset) third, (Float) fourth);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.MovableContentKt", "movableContentOf$lambda$3", (MovableContent) b, first, second, (Composer) third, (Integer) fourth);
        }
    }
}
