/*
 * Returns a value from one of seven no-argument bodies picked by the kind number, with nothing
 * captured. Kinds 0 and 1 unbox the library call's result into a boolean and box it again on
 * return, so that call must yield a Boolean. Kinds 4 and 5 return Unit, and the rest return the
 * result of their call directly.
 */
package androidx.compose.foundation.gestures;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.ui.core.elements.PlaceholderSpec;
import com.stripe.proto.model.rest.PaymentIntentExpandedMethod$Companion$ADAPTER$1;
import com.stripe.stripeterminal.external.models.RoutingPriority;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d0_2 implements Function0 {
    public final int a;

    public d0_2(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke() {
        // Set only by kinds 0 and 1; every other kind returns from inside the switch.
        boolean result;
        switch (a) {
            case 0:
                result = (Boolean) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures$lambda$1");
                break;
            case 1:
                result = (Boolean) app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
                break;
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.ui.core.elements.PlaceholderSpec$PlaceholderField", "$values");
            case 3:
                return RoutingPriority.a();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return PaymentIntentExpandedMethod$Companion$ADAPTER$1.a();
        }
        return result;
    }
}
