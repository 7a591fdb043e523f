/*
 * Adapts an index-based callback to an item-based one. It fetches the element at the given index
 * and passes it to the stored handler, returning what that handler returns.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemDragCallback implements Function1 {
    public final androidx.compose.foundation.gestures.h onItemDrag;
    public final List items;

    public IndexedItemDragCallback(androidx.compose.foundation.gestures.h onItemDrag, List items) {
        this.onItemDrag = onItemDrag;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // An index outside the list bounds makes List.get throw before the handler runs.
        return this.onItemDrag.invoke(this.items.get(index));
    }
}
