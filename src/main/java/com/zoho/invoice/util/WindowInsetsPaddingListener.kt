/*
 * Pads a view for window insets. On every dispatch the padding is rebuilt from the saved base
 * padding, adding inset values only on the enabled sides, so repeated dispatches never stack up.
 * The insets pass on unchanged unless consumeInsets is set.
 */
package com.zoho.invoice.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * A custom OnApplyWindowInsetsListener that adds configurable padding
 * for the specified insets.
 */
class WindowInsetsPaddingListener(
    private val insetsType: Int,
    private val addTopInset: Boolean,
    private val basePadding: IntArray, // [left, top, right, bottom]
    private val addBottomInset: Boolean,
    private val addLeftInset: Boolean,
    private val addRightInset: Boolean,
    private val consumeInsets: Boolean,
    baseMargin: IntArray // [left, top, right, bottom]
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // insetsType can be several types ORed together, and the insets returned cover all of
        // them.
        val insets = windowInsets.getInsets(insetsType)

        // Example: base left padding 16 with a left inset of 24 gives 40, and a second dispatch
        // with the same inset still gives 40.
        val finalLeft = if (addLeftInset) {
            basePadding[0] + insets.left
        } else {
            basePadding[0]
        }
        val finalTop = if (addTopInset) {
            basePadding[1] + insets.top
        } else {
            basePadding[1]
        }
        val finalRight = if (addRightInset) {
            basePadding[2] + insets.right
        } else {
            basePadding[2]
        }
        val finalBottom = if (addBottomInset) {
            basePadding[3] + insets.bottom
        } else {
            basePadding[3]
        }
        v.setPadding(finalLeft, finalTop, finalRight, finalBottom)
        // Returning CONSUMED stops these insets from reaching child views.
        return if (consumeInsets) WindowInsetsCompat.CONSUMED else windowInsets
    }
}
