/*
 * Adapts a no-argument Kotlin function into a one-argument Kotlin function, and the type field
 * chooses what is done with the argument before or while the wrapped function runs.
 */
package com.zoho.invoice.base;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {

    // 0: back-press callback, otherwise: boolean callback that runs the function
    public final int type;
    public final Function0 callback;

    public CallbackAdapter(Function0 function0, int type) {
        this.type = type;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        Function0 function0 = this.callback;
        switch (type) {
            case 0:
                return BaseActivity.handleBackPressed(function0, (OnBackPressedCallback) obj);
            // For any nonzero type the argument is unboxed as a Boolean but its value is ignored,
            // so a non-Boolean argument throws ClassCastException before the function runs; the
            // call then returns Unit.
            default:
                ((Boolean) obj).booleanValue();
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
