/*
 * Switch whose one-argument setTypeface discards the requested typeface and applies FinanceUtil's
 * regular one for its context; only that overload is replaced.
 */
package com.zoho.finance.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.zoho.finance.util.FinanceUtil

class RobotoRegularSwitchCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(FinanceUtil.getRegularTypeface(context))
    }
}
