/*
 * Nested scroll view that reads an edge setting from its layout attributes, disables padding
 * clipping, and passes the edge setting to InsetsUtils.applyInsets on attach.
 */
package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import styleables.InsetAwareStyleable
import insets.InsetsUtils

/**
 * Only the two-argument constructor exists, so no default style attribute is supplied.
 */
class InsetAwareNestedScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {
    private val insetEdges: Int

    init {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Index 0 defaults to 2 when the layout omits it.
        insetEdges = a.getInt(0, 2)
        a.recycle()

        // Lets scrolled content draw into the padding rather than being clipped at it.
        clipToPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, insetEdges, false)
    }
}
