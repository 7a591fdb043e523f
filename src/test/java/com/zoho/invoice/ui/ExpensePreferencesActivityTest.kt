/*
 * Checks that a mileage rate written directly into the local store, under the current company id,
 * appears as a row on the expense preferences screen. The row's title and summary come from the
 * rate's formatted rate and date fields, not from the raw ones. A tap on the row must start
 * AddMileageRate with that rate as a Serializable extra.
 */
package com.zoho.invoice.ui

import android.os.Looper
import androidx.preference.Preference
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.model.expense.MileageRate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpensePreferencesActivityTest {
    @Test
    fun theStoredMileageRatesAreListedAndATapOpensTheRateToEdit() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val stored = MileageRate().apply {
            mileage_rate = "0.58"
            mileage_rate_formatted = "$0.58"
            effective_date = "2026-01-01"
            effective_date_formatted = "01/01/2026"
        }
        // Stored before the activity is built, so the fragment finds the rate when it first reads
        // the store.
        CommonPersistHelper.insertMileageRates(arrayListOf(stored), resolver, FinanceUtil.getCompanyId())

        val activity = Robolectric.buildActivity(ExpensePreferencesActivity::class.java).setup().get()
        // Drains the main looper so that anything posted during creation has filled the preference
        // list.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExpensePreferencesFragment>().single()
        // The !! fails the test if no preference has the key "0".
        val row = fragment.findPreference<Preference>("0")!!
        assertEquals("$0.58", row.title)
        assertEquals("01/01/2026", row.summary)

        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AddMileageRate::class.java.name, opened.component!!.className)
        // The extra must carry the raw mileage_rate value, not only the formatted text.
        assertEquals("0.58", (opened.getSerializableExtra("mileagerate") as MileageRate).mileage_rate)
    }
}
