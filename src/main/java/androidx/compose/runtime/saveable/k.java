/*
 * Zero-argument function that returns a built object according to a and keeps no other state.
 * Cases 0 to 2 forward a class and member name to LibraryLambdas.libraryLambda, 4 and 6 call
 * static helpers, and 5 builds a serializer for a screen route.
 */
package androidx.compose.runtime.saveable;

import com.stripe.core.device.DefaultBuildValuesFactory;
import com.stripe.hcaptcha.HCaptchaHtmlKt;
import com.stripe.stripeterminal.external.models.InstallmentPlanDetails;
import com.zoho.invoice.modules.currency.kotlin.ui.SerializableEmptyRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Zero-argument lambda chosen by a. Values 0, 1, 2, 4, 5 and 6 pick a case, and any other value
 * runs the default.
 */
public final class k implements Function0 {
    public final int a;

    public k(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.saveable.SaveableStateRegistryKt", "LocalSaveableStateRegistry$lambda$0");
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.lifecycle.compose.LocalLifecycleOwnerKt", "LocalLifecycleOwner$lambda$0$1");
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.room.TriggerBasedInvalidationTracker", "onAllowRefresh$lambda$0");
            case 4:
                return InstallmentPlanDetails.b();
            case 5:
                // Builds a serializer for a singleton with no fields: the screen's qualified name
                // is the serial name, SerializableEmptyRoute.INSTANCE is the one value it writes
                // and reads, and the empty array attaches no class annotations.
                return new ObjectSerializer("com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreen", SerializableEmptyRoute.INSTANCE, new Annotation[0]);
            case 6:
                return DefaultBuildValuesFactory.d();
            default:
                // Each call fetches the provider from the getter again and invokes it, so nothing
                // is cached here.
                return HCaptchaHtmlKt.getHCAPTCHA_WEBVIEW_HTML_PROVIDER().invoke();
        }
    }
}
