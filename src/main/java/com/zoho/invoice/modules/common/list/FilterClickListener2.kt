/*
 * Handles a tap on one filter option in a ListFragment's filter strip. If the option's filter pair
 * equals the fragment's current sortSelection it does nothing; otherwise it selects that position
 * and applies the option's status value to the presenter's entity.
 */
package com.zoho.invoice.modules.common.list

import android.view.View
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import app.entity.EntityHelper

class FilterClickListener2(
    val fragment: ListFragment,
    val textView: TextView,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        var pair: Pair<String?, String?>?
        // Applies only when the app id is com.zoho.invoice
        if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") {
          val binding = fragment.binding
          if (binding != null) {
            binding.filterLayout.filterScrollView.smoothScrollTo(textView.left, 0)
          }
          pair = EntityHelper.getFilterOptionOrDefault(fragment.mActivity, position, fragment.mListPresenter.entity)
          val second = pair?.second
          if (second == "Status.All" || second == "PaymentType.All") {
            if (binding != null) {
              val llFilterSearch = binding.moreFilterLayout
              llFilterSearch.root.visibility = (if (fragment.hasFilterChanged(position)) View.VISIBLE else View.GONE)
              llFilterSearch.titleView.text = fragment.getText(R.string.zi_select_filters)
              llFilterSearch.selectedFilterLayout.visibility = View.GONE
            }
          } else {
            if (binding != null) {
              val llFilterSearch = binding.moreFilterLayout
              llFilterSearch.root.visibility = View.GONE
            }
          }
        }

        // Kotlin Pair equality compares both parts, so the tap is ignored only when the key and
        // value both match the current selection.
        pair = fragment.sortSelection
        if (pair == EntityHelper.getFilterOptionOrDefault(
                fragment.mActivity,
                position,
                fragment.mListPresenter.entity
            )
        ) {
            return
        }
        fragment.selectFilter(position)
        // A null option or a null second part is applied as an empty string.
        ListHelper.applyStatusFilter(fragment.mListPresenter.entity,
            EntityHelper.getFilterOptionOrDefault(fragment.mActivity, position, fragment.mListPresenter.entity)
                ?.second ?: "")
    }
}
