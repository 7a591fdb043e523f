/*
 * Toolbar that reads an edge setting and a flag from its layout attributes and passes them to
 * InsetsUtils.applyInsets when it is attached to a window.
 */
package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar
import com.zoho.erp.manufacturing.R
import styleables.InsetAwareStyleable
import insets.InsetsUtils

class InsetAwareMaterialToolbar : MaterialToolbar {
    /**
     * These initial values are overwritten in the constructor, which reads the same defaults from
     * the attributes.
     */
    private var insetEdges = 1
    private var insetFlag = false

    /**
     * Passing R.attr.toolbarStyle as the default style attribute keeps the theme's toolbar styling
     * when the view is inflated with two arguments.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.toolbarStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Attribute index 0 is read as an int and index 1 as a boolean, then the typed array is
        // recycled.
        insetEdges = a.getInt(0, 1)
        insetFlag = a.getBoolean(1, false)
        a.recycle()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edges and flag come from the layout attributes, defaulting to 1 and false.
        InsetsUtils.applyInsets(this, insetEdges, insetFlag)
    }
}
