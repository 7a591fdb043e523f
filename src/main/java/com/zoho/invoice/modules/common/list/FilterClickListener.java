/*
 * Menu entry handler that opens the create screen for the entity type held first in the triple,
 * then calls animateFabMenu(true) on the fragment.
 */
package com.zoho.invoice.modules.common.list;

import android.view.View;

import kotlin.Triple;

public final class FilterClickListener implements View.OnClickListener {
    public final Triple filterData;
    public final ListFragment fragment;

    public FilterClickListener(ListFragment listFragment, Triple triple) {
        this.fragment = listFragment;
        this.filterData = triple;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the first element is used, and it must be a String or the cast throws.
        String first = (String) this.filterData.getFirst();
        this.fragment.openCreateEntity(first);
        this.fragment.animateFabMenu(true);
    }
}
