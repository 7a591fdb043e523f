/*
 * Reads two inset settings from the view's attributes once, at construction, since both
 * constructors end in the three-argument one. It then hands them to InsetsUtils.applyInsets each
 * time the toolbar is attached to a window.
 */
package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import insets.InsetsUtils
import styleables.InsetAwareStyleable

/** The app's toolbar that pads itself below the status bar, like InsetAwareMaterialToolbar. */
class InsetAwareToolbar : Toolbar {
    private var insetEdges = 1
    private var insetFlag = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.toolbarStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Indices 0 and 1 follow the order of InsetAwareStyleable.styleable; a missing attribute
        // gives the same value as the field's initialiser.
        insetEdges = a.getInt(0, 1)
        insetFlag = a.getBoolean(1, false)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, insetEdges, insetFlag)
    }
}
