/*
 * A MaterialCardView that reads the same two styled attributes as InsetAwareCardView, with the
 * same defaults, and passes them to InsetsUtils.applyInsets whenever it is attached to a window.
 */
package com.zoho.invoice.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.zoho.erp.manufacturing.R
import insets.InsetsUtils
import styleables.InsetAwareStyleable

class InsetAwareMaterialCardView : MaterialCardView {

    val insetMode: Int
    val insetFlag: Boolean

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, R.attr.materialCardViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Defaults are mode 2 and flag false when the attributes are absent.
        insetMode = array.getInt(0, 2)
        insetFlag = array.getBoolean(1, false)
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, insetMode, insetFlag)
    }
}
