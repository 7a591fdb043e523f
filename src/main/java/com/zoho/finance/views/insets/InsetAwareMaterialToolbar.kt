package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar
import com.zoho.erp.manufacturing.R
import styleables.InsetAwareStyleable
import insets.InsetsUtils

class InsetAwareMaterialToolbar : MaterialToolbar {
    /**
     * Delegates with R.attr.toolbarStyle rather than 0 so the theme's toolbar style still applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.toolbarStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        a.getInt(0, 1)
        a.recycle()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edges are fixed at 1 and the flag at false on every attach.
        InsetsUtils.applyInsets(this, 1, false)
    }
}
