package com.zoho.finance.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zoho.finance.util.FinanceUtil

class RobotoBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Ignores tf, so any typeface set through this overload becomes the bold one.
     */
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(FinanceUtil.getBoldTypeface(context))
    }
}
