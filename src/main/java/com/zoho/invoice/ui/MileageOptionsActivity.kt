package com.zoho.invoice.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseInsetDispatchActivity
import com.zoho.invoice.clientapi.expenses.MileageType
import com.zoho.invoice.util.InvoiceUtil

/**
 * How a mileage expense is recorded: the distance typed in, read from the odometer, or tracked by
 * GPS. Each needs mileage set up in the expense preferences (ServicePrefs "isMileageConfigured");
 * until then the option offers the setup. In the demo organisation the sign-up sheet shows instead.
 */
class MileageOptionsActivity : BaseInsetDispatchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)
        val rowHeight = (56 * resources.displayMetrics.density).toInt()
        val options = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        fun option(label: Int, onClick: () -> Unit) = options.addView(TextView(this).apply {
            minHeight = rowHeight
            setText(label)
            setOnClickListener { onClick() }
        })
        option(R.string.ga_label_manual) { executeAction { openMileageExpense(MileageType.manual, R.string.ga_label_manual) } }
        option(R.string.ga_label_odometer_mileage) { executeAction { openMileageExpense(MileageType.odometer, R.string.ga_label_odometer_mileage) } }
        option(R.string.ga_label_gps_mileage) { performAction { openGpsTracking() } }
        option(R.string.zb_mileage_preferences) { onMileageOptionClick() }
        setContentView(options)
        onBackPressedDispatcher.addCallback(this, MileageOptionsBackPressedCallback(this))
    }

    private fun isMileageConfigured(): Boolean =
        getSharedPreferences("ServicePrefs", MODE_PRIVATE).getBoolean("isMileageConfigured", false)

    private fun openMileageExpense(type: MileageType, source: Int) {
        if (!isMileageConfigured()) {
            showMileageSetup()
            return
        }
        startActivity(Intent(this, CreateExpenseActivity::class.java)
            .putExtra("isMileage", true)
            .putExtra("src", getString(source))
            .putExtra("mileageType", type))
    }

    private fun openGpsTracking() {
        if (!isMileageConfigured()) {
            showMileageSetup()
            return
        }
        startActivity(Intent(this, MileageGPSActivity::class.java).putExtra("src", getString(R.string.ga_label_gps_mileage)))
    }

    /** Runs an option's action, unless this is the demo organisation (the sign-up sheet shows). */
    fun executeAction(action: () -> Any?) = checkForDemoOrgAndProceed(true) { action() }

    fun performAction(action: () -> Any?) = executeAction(action)

    /** Runs the action; nothing on this screen is left unsaved. */
    fun confirmAndRun(action: () -> Unit) = action()

    /** Mileage is not set up yet: offers to open its preferences. */
    fun showMileageSetup() {
        AlertDialog.Builder(this)
            .setMessage(R.string.zb_mileage_not_configured)
            .setPositiveButton(R.string.zb_mileage_preferences) { _, _ -> configureMileage() }
            .setNegativeButton(R.string.zohoinvoice_android_common_cancel, null)
            .show()
    }

    /** Opens the expense preferences, where the mileage unit and rates are set up. */
    fun configureMileage() {
        startActivity(Intent(this, ExpensePreferencesActivity::class.java)
            .putExtra(getString(R.string.static_isFromMileageOptions), true))
    }

    fun onMileageOptionClick() = configureMileage()

    fun goBack() = finish()

    companion object {
        @JvmField
        var DEFAULT_CODE = 0
        @JvmField
        var INIT_FLAG = 0
        @JvmField
        var REQUEST_CODE = 1
        @JvmField
        var optionsCode = 2
    }
}
