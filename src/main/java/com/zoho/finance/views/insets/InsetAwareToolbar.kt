package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import insets.InsetsUtils

/** The plain toolbar that pads itself for the window insets, as InsetAwareMaterialToolbar does. */
class InsetAwareToolbar : Toolbar {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.toolbarStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, 1, false)
    }
}
