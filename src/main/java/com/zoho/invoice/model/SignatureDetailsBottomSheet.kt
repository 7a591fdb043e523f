package com.zoho.invoice.model

import android.view.View
import com.zoho.invoice.base.BaseFragment

/** Shows the signature details of a template; its close and done buttons close the sheet. */
class SignatureDetailsBottomSheet : BaseFragment() {

    fun onViewClicked(view: View) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun onViewClick(sheet: SignatureDetailsBottomSheet, view: View) = sheet.onViewClicked(view)
    }
}
