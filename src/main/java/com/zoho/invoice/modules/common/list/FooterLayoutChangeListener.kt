package com.zoho.invoice.modules.common.list

import android.view.View
import android.view.ViewGroup

/**
 * Waits for the promotion footer's first layout, then keeps the list's last row and the create
 * button above it, as the list does at once when the footer is already laid out.
 */
class FooterLayoutChangeListener(val fragment: ListFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        footerView: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        footerView.removeOnLayoutChangeListener(this)
        val footerHeight = footerView.height
        fragment.binding?.let { listBinding ->
            listBinding.recyclerView.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + footerHeight)
            }
            listBinding.fab.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = params.bottomMargin + footerHeight
                layoutParams = params
            }
        }
    }
}
