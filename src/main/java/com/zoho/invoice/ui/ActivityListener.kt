package com.zoho.invoice.ui

import android.view.View

/** Click listener of the journal line screen; [type] 0 opens the account picker. */
class ActivityListener(private val activity: AddCreditDebitActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> activity.onSelectAccountClick(view)
        }
    }
}
