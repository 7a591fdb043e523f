/*
 * Returns one of three values by kind: the drag gesture detector lambda's result for kind 0, the
 * result of PaymentMethod.a() for kind 1, and Unit for any other kind.
 */
package androidx.compose.foundation.gestures;

import com.stripe.stripeterminal.external.models.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class v implements Function0 {
    public final int a;

    public v(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures$lambda$1");
            case 1:
                return PaymentMethod.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
