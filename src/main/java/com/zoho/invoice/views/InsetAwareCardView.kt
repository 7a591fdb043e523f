/*
 * A CardView that reads an inset mode and flag from styled attributes at construction and hands
 * both to InsetsUtils.applyInsets on every attach to a window.
 */
package com.zoho.invoice.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.zoho.erp.manufacturing.R
import insets.InsetsUtils
import styleables.InsetAwareStyleable

class InsetAwareCardView : CardView {

    val insetMode: Int
    val insetFlag: Boolean

    /**
     * Uses materialCardViewStyle as the default style attribute, even though this extends the
     * plain CardView.
     */
    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, R.attr.materialCardViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Reads indices 0 and 1 of InsetAwareStyleable.styleable, defaulting to mode 2 and flag false.
        insetMode = array.getInt(0, 2)
        insetFlag = array.getBoolean(1, false)
        // The TypedArray is recycled only after both values are copied into fields.
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on each attach, so a view that is detached and re-added applies insets again.
        InsetsUtils.applyInsets(this, insetMode, insetFlag)
    }
}
