/*
 * A preference whose title and summary take the canceled-status colour when isActive is false.
 * When isActive is true they get back the colours saved in each TextView's tag. The divider above
 * is turned off in both cases.
 */
package com.zoho.invoice.views

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zoho.erp.manufacturing.R

class RobotoMediumDisablePreference (context: Context, val isActive: Boolean) : Preference(context) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.setDividerAllowedAbove(false)
        if(!isActive){
            val title = holder.findViewById(android.R.id.title) as? TextView
            val summary = holder.findViewById(android.R.id.summary) as? TextView
            title?.keepDefaultColors()
            summary?.keepDefaultColors()
            title?.setTextColor(ContextCompat.getColor(context, R.color.canceled_status))
            summary?.setTextColor(ContextCompat.getColor(context, R.color.canceled_status))
        } else {
            (holder.findViewById(android.R.id.title) as? TextView)?.restoreDefaultColors()
            (holder.findViewById(android.R.id.summary) as? TextView)?.restoreDefaultColors()
        }
    }

    /**
     * Saves the colours only when the tag is empty, so repeated binds of a recycled view never
     * replace the original colours with the canceled one.
     */
    private fun TextView.keepDefaultColors() {
        if (tag == null) tag = textColors
    }

    /**
     * Does nothing when the tag holds no ColorStateList, for example on a view never bound while
     * inactive.
     */
    private fun TextView.restoreDefaultColors() {
        (tag as? ColorStateList)?.let { setTextColor(it) }
    }
}
