/*
 * Toggle switch whose typeface is always the medium one supplied by FinanceUtil.
 */
package com.zoho.finance.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.zoho.finance.util.FinanceUtil

/**
 * Unlike most of these views, attrs is nullable here, so it can also be built from code without
 * attributes.
 */
class RobotoMediumSwitchCompat(context: Context, attrs: AttributeSet?) :
    SwitchCompat(context, attrs) {
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(FinanceUtil.getMediumTypeface(context))
    }
}
