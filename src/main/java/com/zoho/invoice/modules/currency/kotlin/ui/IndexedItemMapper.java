/*
 * Turns an index into an item of the held list and returns whatever itemAction gives for that
 * item.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;


import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final Function1 itemAction;
    public final List items;

    public IndexedItemMapper(Function1 itemAction, List items) {
        this.itemAction = itemAction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must be a Number from 0 to size minus 1. For index 2, the third element goes
        // to itemAction; an out-of-range index makes List.get throw.
        return this.itemAction.invoke(this.items.get(((Number) index).intValue()));
    }
}
