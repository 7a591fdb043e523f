package androidx.compose.foundation.text.selection;

import com.zoho.finance.module.renbelio.navigation.SettingsScreenRoute;
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailItemSerializable;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Supplier that takes no arguments and is selected by a. Each kind returns a fixed value, except
 * kind 4, which always throws. The Stripe Terminal and coil cases (2, 3, 7 and the rest), which
 * call the libraries' internals by shrunk names and which no code creates, are left out.
 */
public final class v implements Function0 {
    public final int a;

    public v(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt", "getPlatformSelectionBehaviorsFactory$annotations");
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 4:
                // Kind 4 never returns. Reaching it means the creation attachment state was
                // expected to be supplied and was not.
                throw new IllegalStateException("Creation AttachmentState not provided");
            case 5:
                // Each route entry pairs a fully qualified name with its singleton target and an
                // empty annotation array. The name string must stay in step with the class it
                // names.
                return new ObjectSerializer<>("com.zoho.finance.module.renbelio.navigation.RenbeLioRoutes.SettingsScreen", SettingsScreenRoute.INSTANCE, new Annotation[0]);
            case 6:
            default:
                return new ObjectSerializer<>("com.zoho.modules.settings.senderEmailPreference.ui.EmailDeliveryMethod", SenderEmailItemSerializable.INSTANCE, new Annotation[0]);
        }
    }
}
