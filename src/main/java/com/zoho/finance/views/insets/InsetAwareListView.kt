/*
 * List view that reads an edge setting from its layout attributes, turns off padding clipping, and
 * passes the edge setting to InsetsUtils.applyInsets whenever it is attached.
 */
package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView
import styleables.InsetAwareStyleable
import insets.InsetsUtils

class InsetAwareListView : ListView {
    private val insetEdges: Int

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Index 0 defaults to 2 when absent; the flag attribute is not read here.
        insetEdges = a.getInt(0, 2)
        a.recycle()

        // With clipping off, list rows can scroll through the padding area instead of being cut at
        // its edge.
        clipToPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, insetEdges, false)
    }
}
