/*
 * Expense details screen. It applies a theme without an action bar before super.onCreate, then
 * sets the layout. When the layout has a demo footer, the footer shows only in demo mode and
 * offers sign-up and end-demo actions.
 */
package com.zoho.invoice.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.util.DemoMode

open class ExpenseDetailsActivity : ExpenseDetailsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeWithoutActionBar(this))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.expense_details_activity)

        findViewById<View>(R.id.demo_footer_layout)?.let {
            // The demo flag is read from DemoPrefs only when still unset, defaulting to false.
            // After this block it is non-null, so the `!!` on the next line cannot throw.
            if (DemoMode.isDemoMode == null) {
                DemoMode.isDemoMode = getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
                    .getBoolean("is_demo_mode", false)
            }
            val isDemoMode = DemoMode.isDemoMode!!
            it.visibility = if (isDemoMode) View.VISIBLE else View.GONE
            val signupBtn = it.requireViewById<View>(R.id.signupBtn)
            signupBtn.setOnClickListener {
                DemoMode.showSignUpPage(this)
            }
            it.setOnClickListener {
                DemoMode.showEndDemoModeConfirmationDialog(this)
            }
        }
    }
}
