package com.zoho.accounts.zohoaccounts

import android.view.View
import com.zoho.invoice.modules.common.list.ListFragment

/**
 * The app's merged click listener; [a] picks the case. Case 4 is the invoice button of the
 * invoices list: it opens a new invoice.
 */
class m(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            else -> (b as ListFragment).openCreateEntity("invoices")
        }
    }
}
