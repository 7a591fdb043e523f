package com.zoho.accounts.zohoaccounts

import android.content.Intent
import android.view.View
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity

/**
 * The app's merged click listener; [a] picks the case. Case 1 is the upgrade button of the
 * billing promotion footer of the generic list: it opens the plans, with the list's entity (the
 * button's tag) as the source.
 */
class h(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            else -> {
                val fragment = b as ListFragment
                val intent = Intent(fragment.requireContext(), NewSubscriptionActivity::class.java)
                intent.putExtra("source", view.tag as? String)
                fragment.startActivity(intent)
            }
        }
    }
}
