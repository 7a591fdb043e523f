/*
 * A RadioGroup that reads an inset type from its XML attributes once, when it is built, and passes
 * it to InsetsUtils.applyInsets each time it is attached to a window.
 */
package com.zoho.invoice.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import insets.InsetsUtils
import styleables.InsetAwareStyleable

class ZBInsetAwareRadioGroup constructor(
    context: Context, attrs: AttributeSet?,
) : RadioGroup(context, attrs) {

    val insetType: Int

    init {
        val array = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // First attribute of the styleable, 6 when not set
        insetType = array.getInt(0, 6)
        // The TypedArray must be recycled after reading, so the value is copied into insetType
        // first.
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, insetType, false)
    }
}
