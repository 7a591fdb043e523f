/*
 * Relative layout that reads an edge setting and a flag from its layout attributes at construction
 * and passes them to InsetsUtils.applyInsets each time it is attached to a window.
 */
package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import styleables.InsetAwareStyleable
import insets.InsetsUtils

class InsetAwareRelativeLayout : RelativeLayout {
    private val insetEdges: Int
    private val insetFlag: Boolean

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Index 0 defaults to 2 and index 1 to false when the layout leaves them unset.
        insetEdges = a.getInt(0, 2)
        insetFlag = a.getBoolean(1, false)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Placed after super so the base class finishes attaching before insets are applied.
        InsetsUtils.applyInsets(this, insetEdges, insetFlag)
    }
}
