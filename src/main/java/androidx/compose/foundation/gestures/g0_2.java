/*
 * Maps a kind number to one of eleven no-argument bodies, with no captured state. Kinds 0 to 3 and
 * 5 return whatever LibraryLambdas.libraryLambda yields for the named class and method. Kinds 6
 * and 7 and the default return the results of static a() calls, kinds 4 and 9 return Unit, and
 * kind 8 makes a new integer snapshot state. Any kind above 9, or below 0, takes the default
 * branch.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.proto.model.rest.SetupIntent$Companion$ADAPTER$1;
import com.stripe.stripeterminal.external.models.CardNetworks;
import com.stripe.stripeterminal.external.models.SetupAttemptStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g0_2 implements Function0 {
    public final int a;

    public g0_2(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                // The same call appears as kind 0 of d0_2, but there the result is unboxed as a
                // Boolean; here it is returned as is.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures$lambda$1");
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt", "ExposedDropdownMenuPopup$lambda$1$0");
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.InteractiveComponentSizeKt", "getLocalMinimumInteractiveComponentEnforcement$annotations");
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 4:
                return Unit.INSTANCE;
            case 5:
                // A stripe-android body newer than the served 20.47.3 (R8's name kept); no code here builds this case.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt", "h");
            case 6:
                return CardNetworks.a();
            case 7:
                return SetupAttemptStatus.a();
            case 8:
                // Builds a fresh state holding 0 on every call, so two invocations never share a
                // counter.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 9:
                return Unit.INSTANCE;
            default:
                return SetupIntent$Companion$ADAPTER$1.a();
        }
    }
}
