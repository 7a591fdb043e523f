package com.zoho.finance.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RobotoSlabRegularTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Ignores tf, so any typeface set through this overload becomes the slab (serif) one.
     */
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL))
    }
}
