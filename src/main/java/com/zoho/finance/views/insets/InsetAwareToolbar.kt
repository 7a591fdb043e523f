package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import insets.InsetsUtils

/**
 * The app's toolbar that keeps clear of the status bar, as InsetAwareMaterialToolbar does for the
 * Material one.
 */
class InsetAwareToolbar : Toolbar {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, 1, false)
    }
}
