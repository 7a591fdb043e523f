/*
 * Supplies nine different no-argument values from one Function0, choosing by the kind stored at
 * construction. Some come from libraryLambda lookups and some from outside factory methods; two
 * are fresh serializers for singleton objects, and one kind only throws. Nothing is captured
 * besides the kind, so instances with the same kind behave alike.
 */
package androidx.compose.foundation.text.selection;



import com.stripe.core.device.DefaultHardwareManufacturerFactory;
import com.stripe.stripeterminal.external.models.OfflineStatusDetails;
import com.stripe.stripeterminal.internal.common.api.ListAllReadersResponse;
import com.zoho.finance.module.renbelio.navigation.SettingsScreenRoute;
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailItemSerializable;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class v implements Function0 {
    public final int a;

    public v(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 8, and any number outside 0 to 7, falls to the default branch.
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt", "LocalTextClassifierCoroutineContext$lambda$0");
            case 1:
                // One of the served provider's no-argument checks (several take no argument).
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 2:
                // One of coil's composition locals' defaults (two take no argument).
                return app.lambda.LibraryLambdas.libraryLambda("coil3.compose.LocalAsyncImageModelEqualityDelegateKt", "LocalAsyncImageModelEqualityDelegate$lambda$0");
            case 3:
                return OfflineStatusDetails.b();
            case 4:
                // Kind 4 never returns; reading it always raises IllegalStateException with this
                // message.
                throw new IllegalStateException("Creation AttachmentState not provided");
            case 5:
                // Each call builds a new ObjectSerializer for the singleton, with the given serial
                // name and no annotations; kind 6 follows the same pattern.
                return new kotlinx.serialization.internal.ObjectSerializer<>("com.zoho.finance.module.renbelio.navigation.RenbeLioRoutes.SettingsScreen", SettingsScreenRoute.INSTANCE, new Annotation[0]);
            case 6:
                return new kotlinx.serialization.internal.ObjectSerializer<>("com.zoho.modules.settings.senderEmailPreference.ui.EmailDeliveryMethod", SenderEmailItemSerializable.INSTANCE, new Annotation[0]);
            case 7:
                return DefaultHardwareManufacturerFactory.a();
            default:
                return ListAllReadersResponse.a();
        }
    }
}
