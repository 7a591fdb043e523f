/*
 * Packs four two-argument callbacks into one class. A case number picks the callback, and the
 * captured target is cast to that case's type. Case 0 forwards a drag-and-drop source node, with
 * the transfer scope and offset, to the library lambda helper. Cases 1 and 2 pass their arguments
 * to static helpers, and any other number treats the target and both arguments as PaymentMethod
 * values.
 */
package androidx.compose.foundation.draganddrop;

import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;

import com.stripe.android.customersheet.util.CustomerSheetUtilsKt;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;

import kotlin.jvm.functions.Function2;

public final class MultiDispatchFunction2 implements Function2 {
    /**
     * 0 to 2 select the named branches; every other value runs the default.
     */
    public final int kind;
    public final Object target;

    public MultiDispatchFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.draganddrop.DragAndDropSourceNode", "dragAndDropModifierNode$lambda$0", (DragAndDropSourceNode) this.target, (DragAndDropStartTransferScope) obj, (Offset) obj2);
            case 1:
                // The arguments are reordered: the composer and the unboxed integer come first,
                // then the captured Function2.
                return AppBarKt.i((Composer) obj, ((Integer) obj2).intValue(), (Function2) this.target);
            case 2:
                return USBankAccountFormViewModel.g((USBankAccountFormViewModel) this.target, (BankFormScreenState) obj, (Boolean) obj2);
            default:
                return CustomerSheetUtilsKt.a((PaymentMethod) this.target, (PaymentMethod) obj, (PaymentMethod) obj2);
        }
    }
}
