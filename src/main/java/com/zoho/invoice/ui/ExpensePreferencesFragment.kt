package com.zoho.invoice.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.expense.ExpenseSettings
import com.zoho.invoice.model.expense.MileageRate
import com.zoho.invoice.modules.common.list.ActivityResultListener
import com.zoho.invoice.provider.ManufacturingContract

/**
 * The expense preferences: the organisation's mileage rates as stored on the device, each opening
 * AddMileageRate to edit it, and a last row that opens it for a new rate. AddMileageRate answers
 * with requestCode when the rates changed, and the list is read again.
 */
class ExpensePreferencesFragment(val apiController: ZIApiController? = null) : BasePreferenceFragment() {

    var expenseSettings: ExpenseSettings? = null

    /** Whether a rate without an effective date (the default rate) exists. */
    var isDefaultRateExists = false

    /** The result code AddMileageRate sets when the rates changed. */
    val requestCode = 3

    var categoryPreference: Preference? = null

    val addMileageRateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(2, this))

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        refreshPreferences()
    }

    fun refreshPreferences() {
        val settings = ExpenseSettings()
        requireContext().contentResolver.query(
            ManufacturingContract.MileageRates.CONTENT_URI, null, "companyID=?", arrayOf(FinanceUtil.getCompanyId()), null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                settings.mileageRates.add(MileageRate().apply {
                    mileage_rate_id = cursor.getString(cursor.getColumnIndexOrThrow("rate_id"))
                    mileage_rate = cursor.getString(cursor.getColumnIndexOrThrow("rate"))
                    mileage_rate_formatted = cursor.getString(cursor.getColumnIndexOrThrow("rate_formatted"))
                    effective_date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
                    effective_date_formatted = cursor.getString(cursor.getColumnIndexOrThrow("date_formatted"))
                })
            }
        }
        expenseSettings = settings
        isDefaultRateExists = settings.mileageRates.any { it.effective_date.isNullOrEmpty() }
        // The mileage options (manual, odometer, GPS) open only once a rate is configured.
        requireContext().getSharedPreferences("ServicePrefs", 0).edit().putBoolean("isMileageConfigured", settings.mileageRates.isNotEmpty()).apply()
        val screen = preferenceScreen
        screen.removeAll()
        val category = PreferenceCategory(requireContext())
        category.title = getString(R.string.c_mileage_rates)
        category.isIconSpaceReserved = false
        screen.addPreference(category)
        settings.mileageRates.forEachIndexed { index, rate ->
            val preference = Preference(requireContext())
            // The key is the rate's index in expenseSettings.mileageRates.
            preference.key = index.toString()
            preference.title = rate.mileage_rate_formatted ?: rate.mileage_rate
            preference.summary = rate.effective_date_formatted
            preference.isIconSpaceReserved = false
            preference.onPreferenceClickListener = ExpenseMenuClickListener(this, preference)
            category.addPreference(preference)
        }
        // A new rate: the first commit's listener (imagecapture.t) opens AddMileageRate, told whether a default rate exists.
        category.addPreference(Preference(requireContext()).apply {
            title = getString(R.string.add_mileage_rate)
            isIconSpaceReserved = false
            onPreferenceClickListener = androidx.camera.core.imagecapture.t(this@ExpensePreferencesFragment)
        })
    }
}
