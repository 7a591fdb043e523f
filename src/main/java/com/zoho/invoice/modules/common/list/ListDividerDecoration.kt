package com.zoho.invoice.modules.common.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil

/**
 * A thin divider under each row of a list but the last. It starts dividerStartDp (plus the inset
 * dimension, when one is given) from the start edge; with hasFooterSpace the last row keeps the
 * create button's space below it, so the button never covers it.
 */
class ListDividerDecoration(
    context: Context,
    insetRes: Int,
    dividerStartDp: Int,
    hasFooterSpace: Boolean,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.zb_divider_color) }
    private val dividerHeight = 1
    private val startInset = (if (insetRes != 0) context.resources.getDimensionPixelSize(insetRes) else 0) +
        FinanceUtil.dpToPx(dividerStartDp.toFloat())
    private val footerSpace = if (hasFooterSpace) context.resources.getDimensionPixelSize(R.dimen.zb_list_fab_bottom_padding) else 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isLast = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.bottom = if (isLast) footerSpace else dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            canvas.drawRect(startInset.toFloat(), top, parent.width.toFloat(), top + dividerHeight, paint)
        }
    }
}
