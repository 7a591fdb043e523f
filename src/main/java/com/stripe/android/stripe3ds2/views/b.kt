package com.stripe.android.stripe3ds2.views

import android.view.View
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment

/**
 * Merged click listener: type picks the body, and target must be the class that body casts to.
 */
class b(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The item page's secondary action: the guide to physical stock.
            3 -> (target as ItemOtherDetailsFragment).showStockGuide()
        }
    }
}
