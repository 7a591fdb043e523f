/*
 * Ten single-capture callbacks that share the (object, selector) constructor. Most return
 * something derived from b, either a library member called by name through
 * LibraryLambdas.libraryLambda or a static helper on another class. Two act on an activity
 * instead: one opens the customer picker on the voice-input screen and one finishes the activity.
 * The default treats b as a REST response and returns the result of ApiClient.b.
 */
package androidx.compose.foundation.text;

import android.app.Activity;

import androidx.compose.runtime.LinkComposer;
import androidx.compose.ui.unit.IntRect;
import androidx.window.layout.SafeWindowLayoutComponentProvider;

import com.stripe.android.core.networking.RealAnalyticsRequestV2Storage;
import com.stripe.android.customersheet.injection.CustomerSheetViewModelModule;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.jvmcore.restclient.RestResponse;
import com.stripe.stripeterminal.internal.common.api.ApiClient;
import com.stripe.transaction.coordinator.TransactionCoordinator;
import com.zoho.invoice.ui.voiceInput.view.PickerEntity;
import com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class z3_2 implements Function0 {
    // Selects which of the wrapped bodies runs.
    public final int a;
    public final Object b;

    /**
     * The selector comes second; a wrong value fails only later, as a cast error inside invoke.
     */
    public z3_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (a) {
            case 0:
                // b must be an IntRect here; it is the only value passed.
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.TextLinkScope", "textRange$lambda$0$2", (IntRect) b);
                return result;
            case 1:
                result = LinkComposer.f((LinkComposer) b);
                return result;
            case 2:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.window.layout.SafeWindowLayoutComponentProvider", "isWindowLayoutProviderValid$lambda$0", (SafeWindowLayoutComponentProvider) b);
                return result;
            case 3:
                result = app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.core.networking.RealAnalyticsRequestV2Storage", "access$getSharedPrefs$p", (RealAnalyticsRequestV2Storage) b);
                return result;
            case 4:
                result = app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.stripe3ds2.views.ChallengeFragment", "access$getCresData$p", (ChallengeFragment) b);
                return result;
            case 5:
                result = TransactionCoordinator.u((TransactionCoordinator) b);
                return result;
            case 6:
                VoiceInputActivity activity = (VoiceInputActivity) b;
                // Static read; the value is unused.
                int stability = VoiceInputActivity.stability;
                activity.openPicker(PickerEntity.Customer, -1);
                return Unit.INSTANCE;
            case 7:
                ((Activity) b).finish();
                return Unit.INSTANCE;
            case 8:
                // The Provider itself is forwarded, so this branch does not call its get method.
                result = app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.customersheet.injection.CustomerSheetViewModelModule$Companion", "provideAnalyticsRequestFactory$lambda$0", (Provider) b);
                return result;
            default:
                // The default handles selector 9 and any unlisted value.
                result = ApiClient.b((RestResponse) b);
                return result;
        }
    }
}
