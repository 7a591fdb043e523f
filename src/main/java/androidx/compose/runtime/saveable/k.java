package androidx.compose.runtime.saveable;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.room.TriggerBasedInvalidationTracker;

import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.core.device.DefaultBuildValuesFactory;
import com.stripe.hcaptcha.HCaptchaHtmlKt;
import com.stripe.stripeterminal.external.models.InstallmentPlanDetails;
import com.zoho.invoice.modules.currency.kotlin.ui.SerializableEmptyRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import navigation.NavigationRouteEntry;

/**
 * Zero-argument lambda chosen by a. Values 0 to 6 pick a case, and any other value runs the
 * default.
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
                return app.lambda.LibraryLambdas.libraryLambda("androidx.lifecycle.compose.LocalLifecycleOwnerKt", "getLocalLifecycleOwner$annotations");
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.room.TriggerBasedInvalidationTracker", "onAllowRefresh$lambda$0");
            case 3:
                return PaymentSheetScreenKt.h();
            case 4:
                return InstallmentPlanDetails.b();
            case 5:
                // Each call builds a new entry for the named screen, with an empty route object
                // and no annotations.
                return new NavigationRouteEntry("com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreen", SerializableEmptyRoute.INSTANCE, new Annotation[0]);
            case 6:
                return DefaultBuildValuesFactory.d();
            default:
                return HCaptchaHtmlKt.a();
        }
    }
}
