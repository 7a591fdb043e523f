/*
 * Bundles seventeen one-object callbacks behind one Function0, with the id fixed at construction
 * choosing the branch and the single stored object cast to that branch's type only when invoke
 * runs. Most branches return a value from a named library lambda or a static call. The rest act
 * for their side effect and return Unit: calling downloadJobCardPdf, setting an int state to 1,
 * resetting the voice input view model's state through a compare-and-set loop, calling a
 * two-argument callback with false and an empty string, or calling showWarningDialog.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableIntState;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration;
import com.stripe.android.financialconnections.lite.repository.FinancialConnectionsLiteRepositoryImpl;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel;
import com.zoho.invoice.ui.voiceInput.match.MatchedInvoiceDraft;
import com.zoho.invoice.ui.voiceInput.viewmodel.CommandInputMode;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState2;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import primaryemail.PrimaryEmailBottomSheet;

public final class e0_2 implements Function0 {
    /**
     * Branch selector: ids 0 to 15 have their own case and any other id runs showWarningDialog on
     * the stored object.
     */
    public final int a;
    /**
     * The one input; a type that doesn't fit the chosen id fails with ClassCastException inside
     * invoke, not at construction.
     */
    public final Object b;

    public e0_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.animation.core.Transition", "totalDurationNanos_delegate$lambda$0", (Transition) this.b);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField$lambda$9", (TextFieldSelectionState) this.b);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "_init_$lambda$0", (CoreTextFieldSemanticsModifierNode) this.b);
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_modifier_$lambda$0", (SelectionManager) this.b);
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$3$0$0", (TextFieldSelectionManager) this.b);
            case 5:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.pullrefresh.PullRefreshState", "adjustedDistancePulled_delegate$lambda$0", (PullRefreshState) this.b);
            case 6:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.TimePickerKt", "TimeInputImpl$hourTextValue", (TimePickerState) this.b);
            case 7:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.ExtensionEmbeddingBackend", "splitSupportStatus_delegate$lambda$6", (ExtensionEmbeddingBackend) this.b);
            case 8:
                // The stored configuration is passed to FinancialConnectionsLiteRepositoryImpl.a
                // and its result is returned as is.
                return FinancialConnectionsLiteRepositoryImpl.a((FinancialConnectionsSheetConfiguration) this.b);
            case 9:
                // The activity is passed to Stripe3ds2TransactionActivity.a0 and its result is
                // returned as is.
                return Stripe3ds2TransactionActivity.a0((Stripe3ds2TransactionActivity) this.b);
            case 10:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.stripe3ds2.views.ChallengeActivity", "access$dismissKeyboard", (ChallengeActivity) this.b);
            case 11:
                ((RenbeLioDetailViewModel) this.b).downloadJobCardPdf("print_pdf", true);
                // downloadJobCardPdf is called with "print_pdf" and true; Unit is returned in
                // place of any value it gives.
                return Unit.INSTANCE;
            case 12:
                ((MutableIntState) this.b).setIntValue(1);
                // The state is set to 1 on each call, so repeated calls leave it at 1.
                return Unit.INSTANCE;
            case 13: {
                // The flow read from the view model is the one the loop below updates; every later
                // step works on a snapshot of its current value.
                MutableStateFlow stateFlow = ((VoiceInputViewModel) this.b).uiState;
                Object value;
                VoiceInputState voiceInputState;
                MatchedInvoiceDraft matchedInvoiceDraft;
                VoiceInputState2 status;
                // Retry until the new state is applied atomically
                do {
                    // The value is read again on each pass, so when another writer changes the
                    // flow between read and swap, compareAndSet fails and the copy is rebuilt from
                    // the fresh state.
                    value = stateFlow.getValue();
                    voiceInputState = (VoiceInputState) value;
                    matchedInvoiceDraft = voiceInputState.matchedDraft;
                    // Both choices hang on matchedDraft: with a draft the status becomes
                    // ReadyToProceed holding that draft and the first string passed to copy is
                    // describe(matchResult); with none the status is Idle and that string is
                    // empty, whatever matchResult holds. The input mode is set to NewFirst in both
                    // cases.
                    status = matchedInvoiceDraft != null ? new VoiceInputState2.ReadyToProceed(matchedInvoiceDraft) : VoiceInputState2.Idle.instance;
                } while (!stateFlow.compareAndSet(value,
                        VoiceInputState.copy(voiceInputState, matchedInvoiceDraft != null ? VoiceInputViewModel.describe(voiceInputState.matchResult) : "", false, false, "", null, false, status,
                        null, false, null, null, null, CommandInputMode.NewFirst, 7026)));
                // Unit is returned only after compareAndSet has succeeded, so the reset state has
                // been written by the time invoke returns.
                return Unit.INSTANCE;
            }
            case 14:
                ((Function2) this.b).invoke(Boolean.FALSE, "");
                // The callback's result is dropped and Unit is returned instead.
                return Unit.INSTANCE;
            case 15:
                // The stored object is cast to Provider and forwarded to the payment sheet
                // module's named lambda.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule$Companion", "provideAnalyticsRequestFactory$lambda$0", (Provider) this.b);
            default:
                ((PrimaryEmailBottomSheet) this.b).showWarningDialog();
                return Unit.INSTANCE;
        }
    }
}
