/*
 * Shows the plan-expired layout and sends close-button taps to a shared listener given this
 * activity and 7.
 */
package com.zoho.books.sdk.home

import android.os.Bundle
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.MileageGpsMultiClickListener
import com.zoho.invoice.base.BaseActivity

/**
 * Tells that the organisation's plan has expired; Close leaves the screen.
 */
class PlanExpiredActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the lookup below, which would otherwise find no button.
        setContentView(R.layout.g6_plan_expired)
        findViewById<View>(R.id.g6_plan_expired_close).setOnClickListener(MileageGpsMultiClickListener(this, 7))
    }
}
