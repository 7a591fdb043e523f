/*
 * Covers the mileage options screen opened with isMileage true, whose choices start
 * CreateExpenseActivity. While mileage is not configured, the manual choice first prompts to
 * configure it. configureFromTheManualOption walks through that prompt, leaving
 * ExpensePreferencesActivity as the next started activity. The last test builds that screen from
 * the recorded intent, adds a rate through AddMileageRate, feeds the result back, and then expects
 * the manual choice to open the expense form. The options controller is held so that destroy() can
 * tear it down after each test.
 */
package com.zoho.invoice.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceCategory
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.expenses.MileageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MileageOptionsActivityTest {
    /**
     * Null until open() runs, in which case destroy() does nothing.
     */
    private var controller: ActivityController<MileageOptionsActivity>? = null

    @After
    fun destroy() {
        controller?.destroy()
    }

    private fun open(): MileageOptionsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MileageOptionsActivity::class.java).putExtra("isMileage", true)
        // The controller is stored before get(), so it is torn down even if a later step fails.
        return Robolectric.buildActivity(MileageOptionsActivity::class.java, intent).setup().also { controller = it }.get()
    }

    @Test
    fun theOdometerOptionOpensTheExpenseFormInOdometerModeOnceMileageIsConfigured() {
        // Marks mileage as configured before the screen reads ServicePrefs, so the odometer tap
        // goes straight to the form.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putBoolean("isMileageConfigured", true).commit()
        val screen = open()

        screen.findViewById<View>(R.id.g6_mileage_odometer).performClick()

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(CreateExpenseActivity::class.java.name, started.component?.className)
        // The mode travels as a Serializable extra and must equal MileageType.odometer.
        assertEquals(MileageType.odometer, started.getSerializableExtra("mileageType"))
    }

    /** Opens the options, taps Manual with mileage not yet configured, and answers its prompt's Configure. */
    private fun configureFromTheManualOption(): MileageOptionsActivity {
        val screen = open()
        screen.findViewById<View>(R.id.g6_mileage_manual).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs whatever the positive button posted before the caller reads the started activity.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun theManualOptionAsksToConfigureMileageFirstAndConfigureOpensTheExpensePreferences() {
        val screen = configureFromTheManualOption()

        assertEquals(ExpensePreferencesActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aRateAddedInTheExpensePreferencesLetsTheManualOptionOpenTheExpenseForm() {
        val screen = configureFromTheManualOption()
        // Builds the preferences screen from the exact intent the prompt started.
        val preferences = Robolectric.buildActivity(ExpensePreferencesActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = preferences.supportFragmentManager.fragments.filterIsInstance<ExpensePreferencesFragment>().single()
        (fragment.preferenceScreen.getPreference(0) as PreferenceCategory).getPreference(0).performClick()
        val addIntent = shadowOf(preferences).nextStartedActivity
        val add = Robolectric.buildActivity(AddMileageRate::class.java, addIntent).setup().get()
        add.findViewById<EditText>(R.id.rate).setText("0.58")
        // Presses AddMileageRate's first menu item, which saves the typed rate and sets its result
        // code.
        shadowOf(add).clickMenuItem(0)
        // The two activities were built separately, so the add screen's result code is delivered
        // to the preferences screen by hand.
        shadowOf(preferences).receiveResult(addIntent, add.resultCode, null)

        screen.findViewById<View>(R.id.g6_mileage_manual).performClick()

        // nextStartedActivity is read with ?., so a missing start fails as an assertion mismatch
        // against null.
        assertEquals(CreateExpenseActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
