package com.finance.commentsandhistory.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered click: runs the callback it captured (kind 1, the currency list's top bar; no file
 * creates another kind).
 */
public final class CallbackInvoker implements Function0 {
    public final int kind;

    public final Function0 callback;

    public CallbackInvoker(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
