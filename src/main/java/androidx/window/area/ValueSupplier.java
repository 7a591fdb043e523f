/*
 * Supplies one value per invoke(), chosen by the kind fixed at construction. Kinds 0 to 7 each map
 * to one source, and every other value, negative ones included, falls to the default. Nothing is
 * cached, so each call reaches its source again.
 */
package androidx.window.area;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.core.device.DefaultBuildValuesFactory;
import com.stripe.jvmcore.restclient.IdempotencyRetryInterceptor;
import com.stripe.stripeterminal.TerminalSdkManager;
import com.stripe.stripeterminal.external.models.OfflineCardPresentDetails;
import com.stripe.stripeterminal.internal.common.api.DiscoverLocationsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.area.WindowAreaController", "windowAreaController_delegate$lambda$1");
            case 1:
                // The returned object is cast to Boolean, so a result of another type throws
                // ClassCastException here, while null passes the cast.
                return ((Boolean) app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4"));
            case 2:
                return TerminalSdkManager.a();
            case 3:
                return OfflineCardPresentDetails.a();
            case 4:
                // Kind 4 does no work and yields the shared Kotlin Unit singleton.
                return Unit.INSTANCE;
            case 5:
                // The primitive result is boxed, giving one of the two shared Boolean instances.
                return Boolean.valueOf(IdempotencyRetryInterceptor.a());
            case 6:
                return DefaultBuildValuesFactory.e();
            case 7:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt", "LocalSavedStateRegistryOwner$lambda$3$lambda$2");
            default:
                return DiscoverLocationsResponse.a();
        }
    }
}
