/*
 * Check box whose typeface is always the regular one supplied by FinanceUtil.
 */
package com.zoho.finance.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.zoho.finance.util.FinanceUtil

class RobotoRegularCheckBox(context: Context, attrs: AttributeSet) :
    AppCompatCheckBox(context, attrs) {
    /**
     * The typeface argument is dropped, and the FinanceUtil regular typeface is set on every call.
     */
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(FinanceUtil.getRegularTypeface(context))
    }
}
