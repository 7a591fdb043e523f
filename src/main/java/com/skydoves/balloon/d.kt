package com.skydoves.balloon

import android.view.View
import com.zoho.invoice.modules.common.list.ListFragment

/**
 * The app's merged click listener; [a] picks the case. Case 1 is the close button of the
 * generic list's selection bar: the selection ends.
 */
class d(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            else -> (b as ListFragment).clearSelection()
        }
    }
}
