/*
 * Subclasses GridLayoutManager and hands every onLayoutChildren call straight to the superclass
 * without changing anything.
 */
package com.zoho.invoice.views

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DetailsGridLayoutManager protected constructor() : GridLayoutManager(null, 0) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }
}
