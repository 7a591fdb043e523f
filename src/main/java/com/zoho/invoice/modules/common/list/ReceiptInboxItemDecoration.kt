package com.zoho.invoice.modules.common.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The receipt inbox keeps the create button's space under its last receipt once no more pages
 * follow; while one does, the loading row takes that place.
 */
class ReceiptInboxItemDecoration(
    private val bottomSpace: Int,
    private val hasMorePage: () -> Any?,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isLast = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.bottom = if (isLast && hasMorePage() != true) bottomSpace else 0
    }
}
