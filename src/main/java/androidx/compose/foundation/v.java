/*
 * Dispatches on a case number over two captured objects, c and b. Case 1 forwards a scope and
 * callback to a text-field context-menu lambda, and case 0 forwards a tooltip state and scope.
 * Case 3 logs a latency event, and case 2 sends a text field's text to a callback. Any other
 * number opens a transaction-type bottom sheet from an e-way bill activity.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.fragment.app.FragmentManager;

import com.stripe.paymentcollection.metrics.DefaultEndToEndEventLogger;
import com.stripe.paymentcollection.metrics.LatencyCategoryEvent;
import com.zoho.invoice.model.ewaybills.TransactionTypesDetails;
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity;
import com.zoho.invoice.modules.newEWayBills.kotlin.spinner.transactionTypes.TransactionTypeSpinnerBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class v implements Function0 {
    public final int a;
    public final Object c;
    public final Object b;

    /**
     * Fixes case 1 and stores the scope in b and the callback in c. This is the reverse of the
     * general constructor, which puts its first object in c.
     */
    public v(CoroutineScope coroutineScope, Function1 function1) {
        this.a = 1;
        this.b = coroutineScope;
        this.c = function1;
    }

    public v(int kind, Object first, Object second) {
        this.a = kind;
        this.c = first;
        this.b = second;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$textFieldSuspendItem$1", (CoroutineScope) this.b, (Function1) this.c);
            case 3:
                return DefaultEndToEndEventLogger.e((DefaultEndToEndEventLogger) this.c, (LatencyCategoryEvent) this.b);
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.BasicTooltipKt", "TooltipPopup$lambda$0$0", (BasicTooltipState) this.c, (CoroutineScope) this.b);
            case 2:
                ((Function1) this.c).invoke(((TextFieldValue) this.b).getText());
                return Unit.INSTANCE;

            default:
                Context activity = (Context) this.c;
                String transactionTypeFormatted = ((TransactionTypesDetails) this.b).getTransactionTypeFormatted();
                // Only a CreateEWayBillActivity provides the fragment manager. Any other Context
                // leaves it null, and the case returns Unit without showing anything.
                CreateEWayBillActivity createEWayBillActivity = activity instanceof CreateEWayBillActivity ? (CreateEWayBillActivity) activity : null;
                FragmentManager supportFragmentManager = null;
                if (createEWayBillActivity != null) {
                    supportFragmentManager = createEWayBillActivity.getSupportFragmentManager();
                }
                if (supportFragmentManager != null) {
                    Bundle bundle = new Bundle();
                    // A null formatted type is stored as an empty string, so the sheet always
                    // receives a selectedFilter value.
                    if (transactionTypeFormatted == null) {
                        transactionTypeFormatted = "";
                    }
                    bundle.putString("selectedFilter", transactionTypeFormatted);
                    TransactionTypeSpinnerBottomSheet transactionTypeSpinnerBottomSheet = new TransactionTypeSpinnerBottomSheet();
                    transactionTypeSpinnerBottomSheet.setArguments(bundle);
                    // The cast repeats the instanceof result checked above, so it cannot fail
                    // here. The sheet is shown with an empty tag.
                    transactionTypeSpinnerBottomSheet.show(((CreateEWayBillActivity) activity).getSupportFragmentManager(), "");
                }
                return Unit.INSTANCE;
        }
    }

}
