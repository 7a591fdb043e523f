package com.zoho.invoice.modules.paymentgateways.ui.list

import android.os.Bundle
import android.widget.FrameLayout
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

/**
 * Host of the online payment gateway list. The intent's extras (isFromSignup) become the list's
 * arguments; the list sets this screen's result and finishes it.
 */
class OnlinePaymentGatewayListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        if (savedInstanceState == null) {
            val list = OnlinePaymentGatewayListFragment()
            list.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, list)
                .commit()
        }
    }
}
