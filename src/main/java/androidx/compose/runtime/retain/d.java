/*
 * Captures up to two objects and, when invoked, runs the action chosen by a. Ids 0 to 3 return the
 * result of a call that takes both objects. Ids 4 to 7 and the default branch invoke callbacks,
 * update state or dispatch a view model action, then return Unit. b and c are cast differently in
 * each branch, so the id must match the objects the constructor received.
 */
package androidx.compose.runtime.retain;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.PaymentElementKt;
import com.stripe.paymentcollection.metrics.DefaultEndToEndEventLogger;
import com.stripe.paymentcollection.metrics.LatencyCategoryEvent;
import com.zoho.finance.core.custommodules.model.FieldOption;
import com.zoho.finance.model.customfields.CustomField;
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment;

import expense.ExpenseAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d implements Function0 {
    // Selects which body invoke runs.
    public final int a;
    public final Object b;
    public final Object c;

    public d(int classId, Object first, Object second) {
        this.a = classId;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        Function0 function0;
        switch (this.a) {
            case 0:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.retain.RetainKt", "retainImpl$lambda$1$0", (RetainedValueHolder) this.b, (RetainedValuesStore) this.c);
                break;
            case 1:
                result = AddPaymentMethodKt.e((AddPaymentMethodInteractor) this.b, (State) this.c);
                break;
            case 2:
                result = PaymentElementKt.a((USBankAccountFormArguments) this.b, (MutableState) this.c);
                break;
            case 3:
                result = DefaultEndToEndEventLogger.b((DefaultEndToEndEventLogger) this.b, (LatencyCategoryEvent) this.c);
                break;
            // Runs b before c. If either callback throws, the exception propagates and nothing is
            // returned.
            case 4:
                ((Function0) this.b).invoke();
                function0 = (Function0) this.c;
                result = Unit.INSTANCE;
                function0.invoke();
                break;
            // The state is set to false before b runs, so b already sees the false value.
            case 5:
                ((MutableState) this.c).setValue(Boolean.FALSE);
                ((Function0) this.b).invoke();
                result = Unit.INSTANCE;
                break;
            // Dispatches a SelectAutoComplete action carrying the entity in c, with null as the
            // action's second argument.
            case 6:
                ((ExpenseFragment) this.b).getViewModel().onAction(new ExpenseAction.SelectAutoComplete((AutoCompleteEntity) this.c, null));
                result = Unit.INSTANCE;
                break;
            case 7:
                Function1 function1 = (Function1) this.b;
                String api_name = ((CustomField) this.c).getApi_name();
                // A null api_name becomes an empty string, so the callback never receives null.
                // For example, a field whose api_name is null calls b with "".
                function1.invoke(api_name != null ? api_name : "");
                result = Unit.INSTANCE;
                break;
            // Every id above 7 lands here and passes c to the one-argument callback as a
            // FieldOption.
            default:
                ((Function1) this.b).invoke((FieldOption) this.c);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
