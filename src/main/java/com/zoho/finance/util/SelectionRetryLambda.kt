/*
 * Both the closed spinner's view and each open-list row are built by ArrayAdapter and then given
 * the coupler's typeface. That typeface is read again on every call, so a recycled convertView
 * picks up the current one.
 */
package com.zoho.finance.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zoho.erp.manufacturing.R

/**
 * The options of a dropdown custom field, drawn in the coupler's typeface.
 */
class SelectionRetryLambda(
    items: ArrayList<String?>,
    private val screen: CreationScreenComposables,
    context: Context
) : ArrayAdapter<String?>(context, R.layout.zf_spinner_item, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds only while zf_spinner_item's root is a TextView, because ArrayAdapter is
        // given no text-view id inside that layout.
        val item = super.getView(position, convertView, parent) as TextView
        item.typeface = screen.mCustomFieldCoupler.getTypeface()
        return item
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = super.getDropDownView(position, convertView, parent) as TextView
        item.typeface = screen.mCustomFieldCoupler.getTypeface()
        return item
    }
}
