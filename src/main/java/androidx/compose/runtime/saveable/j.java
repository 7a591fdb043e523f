/*
 * Zero-argument function whose result is picked by a, its only state, so one instance always takes
 * the same branch. Values 0 to 5 each pick a case, and any other value returns
 * DefaultBuildValuesFactory.h(). Cases 0, 1, 2 and 4 pass only a class and member name to
 * LibraryLambdas.libraryLambda and return its result, while cases 3 and 5 call static helpers
 * directly.
 */
package androidx.compose.runtime.saveable;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;


import com.stripe.android.uicore.address.NameType;
import com.stripe.bbpos.sdk.UpdateTerminalSettingsResult$Companion$ADAPTER$1;
import com.stripe.core.device.DefaultBuildValuesFactory;
import com.stripe.stripeterminal.external.models.InstallmentPlanDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class j implements Function0 {
    public final int a;

    public j(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.saveable.SaveableStateHolderKt", "rememberSaveableStateHolder$lambda$0$0");
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 2:
                // Coil's service-loaded decoder factories, sorted by priority, those without a
                // factory dropped.
                return app.lambda.LibraryLambdas.libraryLambda("coil3.util.ServiceLoaderComponentRegistry", "decoders_delegate$lambda$1");
            case 3:
                return InstallmentPlanDetails.a();
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.uicore.address.NameType", "$values");
            case 5:
                return UpdateTerminalSettingsResult$Companion$ADAPTER$1.a();
            default:
                // Reached for 6 and above as well as for any negative a.
                return DefaultBuildValuesFactory.h();
        }
    }
}
