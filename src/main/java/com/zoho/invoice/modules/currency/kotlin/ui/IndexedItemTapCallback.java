/*
 * Maps an index to its list element and forwards that element to a one-argument function,
 * returning the function's result.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemTapCallback implements Function1 {
    public final Function1 onItemTap;
    public final List items;

    public IndexedItemTapCallback(Function1 onItemTap, List items) {
        this.onItemTap = onItemTap;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // An out-of-range index throws from List.get, so the function is never reached.
        return this.onItemTap.invoke(this.items.get(index));
    }
}
