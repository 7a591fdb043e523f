package com.google.android.material.datepicker

import android.view.View
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.settings.template.SignatureBottomSheet

/**
 * Click listener shared by several screens; type picks the action and target is the screen it
 * acts on.
 */
class p(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // The signature sheet's Disable button.
            3 -> (target as SignatureBottomSheet).onDisableClick()
            // The demo footer of a details screen: outside the demo organisation nothing is left to do.
            5 -> (target as BaseActivity).checkForDemoOrgAndProceed(true) {}
        }
    }
}
