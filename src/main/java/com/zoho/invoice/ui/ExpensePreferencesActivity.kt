/*
 * Hosts the expense preferences fragment under a custom toolbar. The toolbar's back arrow and the
 * system back press both route to onClick. onClick asks for leave-or-stay confirmation, and
 * leaveAction is the leave choice.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.PrivacyDeclineClickListener
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.util.DialogHelper
import app.databinding.ExpensePreferencesBinding

class ExpensePreferencesActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding : ExpensePreferencesBinding

    /**
     * Created along with the activity and reused for every confirmation dialog as the positive
     * action.
     */
    private val leaveAction = PrivacyDeclineClickListener(this, 1)
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Grey_Preference_Theme_Without_Action_Bar)
        binding = ExpensePreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.toolbarLayout.toolbar?.apply {
            setNavigationIcon(R.drawable.ic_zb_back)
            setNavigationOnClickListener(this@ExpensePreferencesActivity)
        }
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.expense_settings)
        // System back goes through the same confirmation as the toolbar arrow, passing a null
        // view.
        registerBackPressCallback {
            onClick(null)
        }
        // The replace runs on every onCreate, so after recreation a new fragment takes the place
        // of any restored one in the container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                ExpensePreferencesFragment(ZIApiController(applicationContext))
            )
            .commit()
    }

    /**
     * The clicked view is ignored, which is why the back callback can pass null.
     */
    override fun onClick(v: View?) {
        DialogHelper.showConfirmDialogWithDefaults(
            this, "", getString(R.string.zb_exit_confirmation_message),
            R.string.zb_leave, R.string.zb_stay, leaveAction, null
        )
    }
}
