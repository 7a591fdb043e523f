package com.zoho.invoice.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.SwitchingFunction0
import com.zoho.accounts.zohoaccounts.ActionClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseClickListener2

/**
 * How a mileage expense is recorded: by GPS tracking, by hand, or from the odometer (the last two
 * run the merged lambdas SwitchingFunction0 case 12 and b1_2 case 7, the latter by ExpenseClickListener2). Each needs
 * mileage to be configured ("isMileageConfigured" in ServicePrefs); until it is, the screen asks to
 * set it up in the expense preferences.
 */
class MileageOptionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g6_mileage_options)
        findViewById<View>(R.id.g6_mileage_gps).setOnClickListener(ActionClickListener(this, 4))
        findViewById<View>(R.id.g6_mileage_manual).setOnClickListener { executeAction(SwitchingFunction0(this, 12)) }
        findViewById<View>(R.id.g6_mileage_odometer).setOnClickListener(ExpenseClickListener2(this, 2))
        onBackPressedDispatcher.addCallback(this, MileageOptionsBackPressedCallback(this))
    }

    /** Runs the chosen option. */
    fun performAction(action: Function0<*>) {
        action.invoke()
    }

    fun executeAction(action: Function0<*>) = performAction(action)

    fun confirmAndRun(action: Function0<*>) = performAction(action)

    /** Asks to configure mileage first; Configure opens the expense preferences at their mileage part. */
    fun promptMileageConfiguration() {
        AlertDialog.Builder(this)
            .setMessage(R.string.g6_mileage_not_configured)
            .setPositiveButton(R.string.g6_configure) { _, _ ->
                val intent = Intent(this, ExpensePreferencesActivity::class.java)
                intent.putExtra(getString(R.string.static_isFromMileageOptions), true)
                startActivity(intent)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Back: the options close. */
    fun goBack() {
        finish()
    }

    fun showMileageSetup() = promptMileageConfiguration()

    fun configureMileage() = promptMileageConfiguration()

    companion object {
        @JvmField
        val REQUEST_CODE = 10

        @JvmField
        val INIT_FLAG = 0

        @JvmField
        val optionsCode = 0

        @JvmField
        val DEFAULT_CODE = 0
    }
}
