/*
 * Implements a Kotlin no-argument function whose result is chosen by an integer fixed at
 * construction. Each invoke call switches on that integer and returns the value of one of nine
 * expressions: library lambda lookups, static factory calls or a new object serializer.
 */
package androidx.compose.ui.text;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.core.device.DefaultBuildValuesFactory;
import com.stripe.stripeterminal.TerminalSdkManager;
import com.stripe.stripeterminal.external.models.OfflineStatusDetails;
import com.stripe.stripeterminal.internal.common.api.DiscoverLocationsResponse;
import com.zoho.finance.module.renbelio.navigation.ListScreenRoute;
import com.zoho.invoice.model.organization.metaparams.MetaFieldCatalog;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class t implements Function0 {

    /**
     * Selects the branch taken in invoke and is set only by the constructor.
     */
    public final int a;

    public t(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 7 pick their own case, and any other value falls to default, so t(8) and
        // t(-1) return the same thing.
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SpanStyleKt", "resolveSpanStyleDefaults$lambda$0");
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 2:
                return TerminalSdkManager.b();
            case 3:
                return OfflineStatusDetails.a();
            case 4:
                // A new serializer is built on each call, pairing this serial name with
                // ListScreenRoute.INSTANCE and no annotations.
                return new ObjectSerializer<>("com.zoho.finance.module.renbelio.navigation.RenbeLioRoutes.ListScreen",
                        ListScreenRoute.INSTANCE, new Annotation[0]);
            case 5:
                return MetaFieldCatalog.create();
            case 6:
                return app.lambda.LibraryLambdas.libraryLambda("kotlinx.coroutines.channels.ProduceKt", "awaitClose$lambda$0");
            case 7:
                return DefaultBuildValuesFactory.g();
            default:
                return DiscoverLocationsResponse.ReaderLocationPair.a();
        }
    }
}
