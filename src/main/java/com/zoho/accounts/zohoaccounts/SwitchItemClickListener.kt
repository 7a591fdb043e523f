/*
 * On every click, it passes the bound ZIAMLoginModel to the adapter's onItemSelected function.
 */
package com.zoho.accounts.zohoaccounts

import android.view.View

class SwitchItemClickListener(val adapter: DCSwitchBottomSheet.ItemAdapter, val item: ZIAMLoginModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemSelected.invoke(item)
    }
}
