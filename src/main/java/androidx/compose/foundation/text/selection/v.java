package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import coil3.compose.e_2;

import com.stripe.core.device.DefaultHardwareManufacturerFactory;
import com.stripe.stripeterminal.external.models.OfflineStatusDetails;
import com.stripe.stripeterminal.internal.common.api.ListAllReadersResponse;
import com.zoho.finance.module.renbelio.navigation.SettingsScreenRoute;
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailItemSerializable;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that takes no arguments and is selected by a. Each kind returns a fixed value, except
 * kind 4, which always throws.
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
                return PlatformSelectionBehaviors_androidKt.a();
            case 1:
                return SafeActivityEmbeddingComponentProvider.g();
            case 2:
                ProvidableCompositionLocal<e_2> compositionLocal = coil3.compose.m.a;
                return e_2.a;
            case 3:
                return OfflineStatusDetails.b();
            case 4:
                // Kind 4 never returns. Reaching it means the creation attachment state was
                // expected to be supplied and was not.
                throw new IllegalStateException("Creation AttachmentState not provided");
            case 5:
                // Each route entry pairs a fully qualified name with its singleton target and an
                // empty annotation array. The name string must stay in step with the class it
                // names.
                return new serialization.NavigationRouteEntry<>("com.zoho.finance.module.renbelio.navigation.RenbeLioRoutes.SettingsScreen", SettingsScreenRoute.INSTANCE, new Annotation[0]);
            case 6:
                return new serialization.NavigationRouteEntry<>("com.zoho.modules.settings.senderEmailPreference.ui.EmailDeliveryMethod", SenderEmailItemSerializable.INSTANCE, new Annotation[0]);
            case 7:
                return DefaultHardwareManufacturerFactory.a();
            default:
                return ListAllReadersResponse.a();
        }
    }
}
