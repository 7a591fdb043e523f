/*
 * Wraps thirteen parameterless callbacks behind one Function0 type, each capturing a single object
 * in b; invoke switches on a and treats b as the type that branch needs. Some branches forward to
 * LibraryLambdas.libraryLambda or to static helpers on other classes and return their result.
 * Others act directly: they submit an e-way bill when its view model's input is valid, set a
 * boolean state to true, read a plan list, or read a binding's content. A mismatch between a and
 * the captured object's type surfaces only at invoke time, as a ClassCastException.
 */
package androidx.compose.foundation.text;

import android.content.Context;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.di.PollingViewModelModule;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.jvmcore.client.AwsOkHttpClientProvider;
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity;
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.PlanDetails;

import app.databinding.ScreenBinding;

import screens.BindingHost;

public final class v2_2 implements Function0 {
    // Selects which of the wrapped bodies runs.
    public final int a;
    /**
     * The single captured object; its runtime type must match what the branch chosen by a casts it
     * to.
     */
    public final Object b;

    /**
     * The object comes first and the selector second, the reverse of v, which takes the selector
     * first.
     */
    public v2_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (a) {
            case 0:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.LongPressTextDragObserverKt", "detectDragGesturesWithObserver$lambda$1", (TextDragObserver) b);
                return result;
            case 1:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_$lambda$0", (TextFieldDecoratorModifierNode) b);
                return result;
            case 2:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$2$0$0", (TextFieldSelectionState) b);
                return result;
            case 3:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.snapshots.SnapshotStateObserver", "sendNotifications$lambda$0", (SnapshotStateObserver) b);
                return result;
            case 4:
                result = ManageActivity.W((ManageActivity) b);
                return result;
            case 5:
                result = app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity", "access$getViewModel", (PollingActivity) b);
                return result;
            case 6:
                result = UpdatePaymentMethodUIKt.d((UpdatePaymentMethodInteractor) b);
                return result;
            case 7:
                CreateEWayBillActivity activity = (CreateEWayBillActivity) b;
                // Reads the static field only; its value is not used.
                int stability = CreateEWayBillActivity.stability;
                // Validation gates submission: with invalid input nothing is submitted, and the
                // callback still returns Unit.
                if (activity.getViewModel().isInputValid()) {
                    // Submits with the "save" key; w2_2 case 6 runs the same check but submits
                    // "save_generate".
                    activity.getViewModel().submit("save");
                }
                return Unit.INSTANCE;
            case 8:
                ((MutableState) b).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                ArrayList<PlanDetails> planDetailsList = ((InAppSubscribeViewModel) b).planDetailsList;
                // A null list yields a fresh empty ArrayList, so callers never get null. The
                // fallback is not stored back, so each call made while the field is null returns a
                // new list.
                return planDetailsList == null ? new ArrayList<>() : planDetailsList;
            case 10:
                result = AwsOkHttpClientProvider.b((AwsOkHttpClientProvider) b);
                return result;
            case 11:
                result = PollingViewModelModule.Companion.a((Context) b);
                return result;
            default:
                // The default covers selector 12 and any other unlisted value.
                ScreenBinding binding = ((BindingHost) b).binding;
                // Returns null while the binding is unset, otherwise its content field.
                return binding != null ? binding.content : null;
        }
    }
}
