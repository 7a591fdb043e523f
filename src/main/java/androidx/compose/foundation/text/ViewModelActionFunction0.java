/*
 * Runs one of twelve no-argument actions over a single captured value, and kind picks the action.
 * Kinds 0 to 3 and 6 pass the value with a class name and member name to
 * LibraryLambdas.libraryLambda and return its result. Kinds 4 and 5 and the default branch return
 * a static call's result. Kinds 7 to 10 act on the value directly and return Unit. Each branch
 * casts the value to its own type, so a value captured for one kind throws ClassCastException
 * under another.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableIntState;
import androidx.paging.compose.LazyPagingItems;
import androidx.room.RoomDatabase;

import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration;
import com.stripe.android.financialconnections.lite.repository.FinancialConnectionsLiteRepositoryImpl;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.injection.PaymentSheetViewModelModule;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel;

import customfield.FieldSelectionEvent;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActionFunction0 implements Function0 {
    /**
     * The only captured value; kind decides its type, and the cast in each branch checks it.
     */
    public final Object arg0;
    public final int kind;

    public ViewModelActionFunction0(Object arg0, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        Object object = this.arg0;
        switch (k) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField$lambda$9", (TextFieldSelectionState) object);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", "OpenContextMenu$lambda$1$0", (TextContextMenuSession) object);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.TextLayoutState", "layoutWithNewMeasureInputs__hBUhpc$lambda$0$0", (TextLayoutState) object);
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.room.RoomDatabase", "runInTransaction$lambda$10", (Runnable) object);
            case 4:
                return FinancialConnectionsLiteRepositoryImpl.b((FinancialConnectionsSheetConfiguration) object);
            case 5:
                return Stripe3ds2TransactionActivity.X((Stripe3ds2TransactionActivity) object);
            case 6:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.stripe3ds2.views.ChallengeActivity", "access$dismissKeyboard", (ChallengeActivity) object);
            case 7:
                // The callback gets two events in this order: a QueryWrapper built from an empty
                // string, then the CustomModuleSelection singleton.
                Function1 function1 = (Function1) object;
                function1.invoke(new FieldSelectionEvent.QueryWrapper(""));
                function1.invoke(FieldSelectionEvent.CustomModuleSelection.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((LazyPagingItems) object).refresh();
                return Unit.INSTANCE;
            case 9:
                ((MutableIntState) object).setIntValue(2);
                return Unit.INSTANCE;
            case 10:
                VoiceInputViewModel voiceInputViewModel = (VoiceInputViewModel) object;
                MutableStateFlow mutableStateFlow = voiceInputViewModel.uiState;
                // Trims the current text once, and this trimmed string is both stored and
                // submitted, so "  pay rent " becomes "pay rent".
                String obj = StringsKt.trim(((VoiceInputState) mutableStateFlow.getValue()).text).toString();
                // Text that is blank or empty after trimming skips both the state update and
                // submitText, returning Unit with the state untouched.
                if (!StringsKt.isBlank(obj)) {
                    // Retry until the compare-and-set of the new state succeeds.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // The copy is built from the value just read. If another writer changes
                        // the state in between, compareAndSet fails and the loop reads again
                        // instead of overwriting that change.
                        if (mutableStateFlow.compareAndSet(value, VoiceInputState.copy((VoiceInputState) value, obj, false, false, "", null, false, null, null, false, null, null, null, null, 16370))) {
                            break;
                        }
                    }
                    // submitText runs only after the state update has succeeded, and it receives
                    // the trimmed text, not the raw one.
                    voiceInputViewModel.submitText(obj);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Reached by kind 11 and by any value outside 0 to 10.
            default:
                return PaymentSheetViewModelModule.a((Provider) object);
        }
    }
}
