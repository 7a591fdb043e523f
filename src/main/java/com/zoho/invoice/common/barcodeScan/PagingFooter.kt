package com.zoho.invoice.common.barcodeScan

import android.view.ViewTreeObserver

/**
 * Once the continuous scanner is laid out, keeps its root at least minHeight pixels tall, then
 * stops listening.
 */
class PagingFooter(private val fragment: BarcodeScanFragment, private val minHeight: Float) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val root = fragment.binding?.root ?: return
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        root.minimumHeight = minHeight.toInt()
    }
}
