package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import insets.InsetsUtils
import styleables.InsetAwareStyleable

/** The app's toolbar that pads itself below the status bar, like InsetAwareMaterialToolbar. */
class InsetAwareToolbar : Toolbar {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.toolbarStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        a.getInt(0, 1)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, 1, false)
    }
}
