package com.stripe.cots.activity.screen.collection

import android.view.View
import com.zoho.invoice.modules.item.details.ProjectPreferencePresenter

/**
 * Merged click listener: type picks the body, and target must be the class that body casts to.
 */
class c_2(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The stock guide's explanation link.
            3 -> (target as ProjectPreferencePresenter).openHelp()
        }
    }
}
