/*
 * Packs seven parameterless callbacks into one Function0 class, chosen by kind and fed by the two
 * captured values first and second. Kinds 0 and 1 forward to library functions through
 * LibraryLambdas.libraryLambda, and kind 3 returns the result of WalletScreenKt.f. The rest run
 * inline: they call a captured Function1 with an event or value, or update view-model state, and
 * then return Unit. The casts run only in invoke, so first and second must match the types their
 * branch expects.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;

import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.zoho.finance.core.custommodules.model.FieldOption;
import com.zoho.finance.module.custommodule.common.paging.LookupItem;
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel;

import customfield.CustomFieldEvent;
import fieldselection.CustomField2;
import fieldselection.FieldSelectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1;
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "textFieldMagnifier$lambda$0$3$0", (TextFieldSelectionManager) this.first, (MutableState) this.second);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.ModalBottomSheetKt", "ModalBottomSheetLayout_Gs3lGvM$lambda$0$0$0$0", (ModalBottomSheetState) this.first, (CoroutineScope) this.second);
            case 2:
                // Emits a FieldClicked event for the captured id, with its two other fields left
                // null.
                Function1 function12 = (Function1) this.first;
                String id = (String) this.second;
                function12.invoke(new CustomFieldEvent.FieldClicked(id, null, null));
                return Unit.INSTANCE;
            case 3:
                return WalletScreenKt.f((Function1) this.first, (ConsumerPaymentDetails.PaymentDetails) this.second);
            case 4:
                // Converts the picked LookupItem into a FieldOption that carries its id and name
                // with the third field null, and sends it as an OptionSelected event.
                function1 = (Function1) this.first;
                LookupItem lookupItem = (LookupItem) this.second;
                function1.invoke(new FieldSelectionEvent.OptionSelected(new FieldOption(lookupItem.id, lookupItem.name, null)));
                return Unit.INSTANCE;
            case 5:
                // Commits the value held in the MutableState as the selected value and only then
                // hides the dialog. The state may hold any Number, so an Integer 3 is stored as
                // 3.0.
                GeneralPreferenceViewModel generalPreferenceViewModel = (GeneralPreferenceViewModel) this.first;
                double doubleValue = ((Number) ((MutableState) this.second).getValue()).doubleValue();
                generalPreferenceViewModel.selectedValue.setValue(doubleValue);
                generalPreferenceViewModel.isDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any kind outside 0 to 5, such as 6 or 9, lands here and sends the CustomField2's
            // current value to the callback.
            default:
                ((Function1) this.first).invoke(((CustomField2) this.second).getValue());
                return Unit.INSTANCE;
        }
    }
}
