/*
 * Edit text whose one-argument setTypeface discards the requested typeface and applies
 * FinanceUtil's regular one for its context, so callers cannot change it that way.
 */
package com.zoho.finance.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zoho.finance.util.FinanceUtil

class RobotoRegularEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(FinanceUtil.getRegularTypeface(context))
    }
}
