/*
 * A button whose setTypeface override ignores the typeface it is given and always applies
 * FinanceUtil's Roboto medium typeface.
 */
package com.zoho.invoice.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zoho.finance.util.FinanceUtil

class RobotoMediumButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(FinanceUtil.getRobotoMediumTypeface(context))
    }
}
