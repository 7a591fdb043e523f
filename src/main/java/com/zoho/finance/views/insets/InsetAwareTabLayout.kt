/*
 * Tab layout that reads an edge setting and a flag from its layout attributes and passes them to
 * InsetsUtils.applyInsets when it is attached to a window.
 */
package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.zoho.erp.manufacturing.R
import styleables.InsetAwareStyleable
import insets.InsetsUtils

class InsetAwareTabLayout : TabLayout {
    /**
     * Uses R.attr.tabStyle as the default style attribute so two-argument inflation keeps the
     * theme's tab styling.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.tabStyle)

    /**
     * These properties have no initializers and are assigned in the three-argument constructor, so
     * declaring them after the two-argument constructor does not matter.
     */
    private val insetEdges: Int
    private val insetFlag: Boolean

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Index 0 defaults to 5 and index 1 to false when absent.
        insetEdges = a.getInt(0, 5)
        insetFlag = a.getBoolean(1, false)
        a.recycle()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, insetEdges, insetFlag)
    }
}
