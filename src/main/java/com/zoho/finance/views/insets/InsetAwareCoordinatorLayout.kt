/*
 * Coordinator layout that reads an edge setting from its layout attributes and passes it, with the
 * flag fixed at false, to InsetsUtils.applyInsets whenever it is attached to a window.
 */
package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import styleables.InsetAwareStyleable
import insets.InsetsUtils

class InsetAwareCoordinatorLayout : CoordinatorLayout {
    private val insetEdges: Int

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Index 0 of InsetAwareStyleable is read as an int, defaulting to 6 when the layout omits
        // it; recycle then releases the typed array.
        insetEdges = a.getInt(0, 6)
        a.recycle()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after super so the base attach work completes first.
        InsetsUtils.applyInsets(this, insetEdges, false)
    }
}
