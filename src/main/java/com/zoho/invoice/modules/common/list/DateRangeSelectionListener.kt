/*
 * Shows the custom start and end date fields of a FilterBottomSheet when the custom period is
 * picked, and hides them for any other period.
 */
package com.zoho.invoice.modules.common.list

import android.view.View
import android.widget.AdapterView
import com.zoho.erp.manufacturing.R

class DateRangeSelectionListener(
    val fragment: FilterBottomSheet
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // The position indexes date_ranges_keys, so the spinner items must be in the same order as
        // that key array.
        fragment.binding.dateRangeLayout.visibility = if (
            fragment.mActivity.resources
                .getStringArray(R.array.date_ranges_keys)[position] ==
            fragment.mActivity.getString(R.string.daterange_custom)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
