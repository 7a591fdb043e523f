/*
 * Works as either a popup menu listener or a preference click listener, casting the loosely typed
 * handler and target in whichever callback fires. Menu clicks pass the item id and vendor credit
 * id to a handler function. Preference clicks open the mileage rate editor.
 */
package com.zoho.invoice.ui

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.preference.Preference
import com.zoho.invoice.model.list.transaction.VendorCreditsList

class ExpenseMenuClickListener(val handler: Any?, val target: Any?) : Preference.OnPreferenceClickListener, PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        (handler as Function2<Int, String?, Unit>).invoke(item.itemId, (target as VendorCreditsList?)?.vendor_credit_id);
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        with(handler as ExpensePreferencesFragment) {
            val intent = Intent(activity, AddMileageRate::class.java)
            // The preference key holds the index of the mileage rate
            val mileageRate = expenseSettings?.mileageRates?.get(Integer.parseInt((target as Preference).key))
            intent.putExtra("mileagerate", mileageRate)
            addMileageRateLauncher.launch(intent)
            return true
        }
    }

}
