/*
 * Has the same body as y_2: one call to the drag gesture detector lambda, with its result returned
 * as is.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class z implements Function0 {
    @Override
    public final Object invoke() {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures$lambda$1");
    }
}
