package com.sdk.widget

import android.view.View
import com.zoho.invoice.modules.common.list.ListFragment

/**
 * The app's merged click listener for a removable chip; [type] picks the case. Case 4 is the
 * filter chip of the generic list: the filter it shows is removed and the "all" filter is
 * selected again.
 */
class RemoveChipClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            else -> {
                val fragment = target as ListFragment
                fragment.mListPresenter.filterName = ""
                fragment.mListPresenter.filterCriteria = ""
                view.visibility = View.GONE
                fragment.selectFilter(fragment.mListPresenter.allFilterPosition)
            }
        }
    }
}
