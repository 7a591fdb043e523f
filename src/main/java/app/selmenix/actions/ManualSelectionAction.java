/*
 * Wraps a one-argument callback as a no-argument action whose behaviour depends on kind. Kind 0
 * hands the callback to CustomerSheetScreenKt.m and returns its result; any other kind calls the
 * callback with the string "manual" and returns Unit.
 */
package app.selmenix.actions;

import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ManualSelectionAction implements Function0 {
    public final Function1 callback;

    public final int kind;

    public ManualSelectionAction(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CustomerSheetScreenKt.m(this.callback);
            default:
                this.callback.invoke("manual");
                return Unit.INSTANCE;
        }
    }
}
