/*
 * A preference category that, on each bind, switches its title to FinanceUtil's Roboto medium
 * typeface and the action text colour. The cast is safe, so a row without a TextView title is left
 * as the superclass drew it.
 */
package com.zoho.invoice.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil

class RobotoMediumPreferenceCaterogy (context: Context, attrs: AttributeSet?) : PreferenceCategory(context, attrs){

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val title = holder.findViewById(android.R.id.title) as? TextView
        title?.typeface = FinanceUtil.getRobotoMediumTypeface(context)
        title?.setTextColor(ContextCompat.getColor(context, R.color.action_text_color))
    }
}
