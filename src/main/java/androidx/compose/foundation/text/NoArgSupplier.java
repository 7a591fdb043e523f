/*
 * Provides a Function0 with no captured state, so kind alone decides which value invoke returns.
 * Kinds 0 to 3 return whatever LibraryLambdas.libraryLambda gives for a class name and member name
 * pair. Kind 4 and the default branch return the results of static calls. The remaining kinds
 * return Unit or a new map. Since nothing is captured, invoke depends only on kind and on the code
 * it calls.
 */
package androidx.compose.foundation.text;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncherKt;
import com.stripe.android.ui.core.elements.EmptyFormSpec;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.zoho.invoice.modules.common.details.DetailsActivity;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgSupplier implements Function0 {
    public final int kind;

    public NoArgSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.AutofillHighlightKt", "getLocalAutofillHighlightColor$annotations");
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt", "ObserveState$lambda$8$lambda$7");
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.ui.core.elements.EmptyFormSpec", "getApiPath$annotations");
            case 4:
                return PaymentIntent.b();
            case 5:
                return Unit.INSTANCE;
            // A new empty LinkedHashMap is built on each call, so no two calls share one map.
            case 6:
                return new LinkedHashMap();
            case 7:
                int i = DetailsActivity.VISIBLE;
                return Unit.INSTANCE;
            // Taken by kind 8 and by any value outside 0 to 7.
            default:
                return CardScanGoogleLauncherKt.a();
        }
    }
}
