/*
 * An AppBarLayout that reads an inset mode from styled attributes once, at construction, and
 * passes it to InsetsUtils.applyInsets each time the view is attached to a window, always with the
 * flag set to false.
 */
package com.zoho.invoice.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.zoho.erp.manufacturing.R
import insets.InsetsUtils
import styleables.InsetAwareStyleable

class InsetAwareAppBarLayout : AppBarLayout {

    val insetMode: Int

    /**
     * Falls back to the theme's appBarLayoutStyle, so XML-inflated instances pick up the usual app
     * bar styling.
     */
    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, R.attr.appBarLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Index 0 of InsetAwareStyleable.styleable; mode 5 is used when the attribute is absent.
        insetMode = array.getInt(0, 5)
        array.recycle()
        // Lets children draw into the padding area instead of being clipped at it.
        clipToPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, insetMode, false)

    }
}
