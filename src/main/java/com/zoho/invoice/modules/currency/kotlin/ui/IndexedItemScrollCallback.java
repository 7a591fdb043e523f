/*
 * Given an index, looks up the matching list element and hands it to the stored handler, returning
 * the handler's result unchanged.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemScrollCallback implements Function1 {
    public final androidx.compose.foundation.gestures.s0_2 onItemScroll;
    public final List items;

    public IndexedItemScrollCallback(androidx.compose.foundation.gestures.s0_2 onItemScroll, List items) {
        this.onItemScroll = onItemScroll;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // The list is read at call time, not copied, so it must still hold the index when this
        // runs, or List.get throws.
        return this.onItemScroll.invoke(this.items.get(index));
    }
}
