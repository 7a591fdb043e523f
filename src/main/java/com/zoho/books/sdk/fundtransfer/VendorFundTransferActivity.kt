package com.zoho.books.sdk.fundtransfer

import android.os.Bundle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import app.databinding.ToolbarBinding

/**
 * The banking module's fund transfer screen, which the banking entry screen opens for any
 * destination other than the business dashboard: the screen with its title.
 */
class VendorFundTransferActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = ToolbarBinding.bind(layoutInflater.inflate(R.layout.toolbar, null, false))
        toolbar.title.text = getString(R.string.bankbiz_fund_transfer)
        setContentView(toolbar.root)
    }
}
