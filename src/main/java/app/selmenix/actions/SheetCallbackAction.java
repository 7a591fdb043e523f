/*
 * Turns a one-argument callback into a no-argument action, fixing at construction which of two
 * behaviours invoke runs.
 */
package app.selmenix.actions;

import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import filter.ui.l;

public final class SheetCallbackAction implements Function0 {
    // 0 delegates to the sheet screen, 1 invokes the callback with 1.
    public final int kind;
    public final Function1 callback;

    public SheetCallbackAction(Function1 function1) {
        this.kind = 0;
        this.callback = function1;
    }

    /**
     * The second argument only selects kind 1; its value is never read.
     */
    public SheetCallbackAction(Function1 function1, l marker) {
        this.kind = 1;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns whatever CustomerSheetScreenKt.i yields for the callback, not Unit.
                return CustomerSheetScreenKt.i(this.callback);
            default:
                // Passes the boxed integer 1; any kind other than 0 lands here, though the
                // constructors only ever set 0 or 1.
                this.callback.invoke(1);
                return Unit.INSTANCE;
        }
    }

}
