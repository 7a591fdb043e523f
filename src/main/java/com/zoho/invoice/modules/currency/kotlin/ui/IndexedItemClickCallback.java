/*
 * Turns an index into an item. It looks up that position in the list and hands the element to the
 * stored handler, returning the handler's result.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.material.f5_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemClickCallback implements Function1 {
    public final f5_2 onItemClick;
    public final List items;

    public IndexedItemClickCallback(f5_2 onItemClick, List items) {
        this.onItemClick = onItemClick;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // The index must lie in 0 to size minus 1; otherwise List.get throws
        // IndexOutOfBoundsException.
        return this.onItemClick.invoke(this.items.get(index));
    }
}
