/*
 * Tests the reporting tags sheet that opens from the expense form, using tags stored directly in
 * the Room database for organisation 4242. The test writes that organisation id to the
 * preferences, stores two tags with one option on the IO dispatcher, builds the expense activity
 * and waits for the form's tags row. It then opens the sheet and checks its order and its
 * mandatory-tag rule. Done with Region unset shows a dialog naming Region and keeps the sheet.
 * Done after North is picked hands the choice back to the form's view model.
 */
package com.zoho.invoice.modules.reportingTags

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import com.zoho.invoice.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import reportingtag.ReportingTagEntity
import reportingtag.ReportingTagOptionEntity
import server.ReplacementServer

/** The expense form's reporting tags row opens the tags sheet with the organisation's stored tags. */
@RunWith(RobolectricTestRunner::class)
class ReportingTagsFragmentTest {
    /**
     * Started when the instance is built. JUnit builds one instance per test, so each test gets
     * its own server, and tearDown stops it.
     */
    private val server = ReplacementServer().start()
    /**
     * Kept so tearDown can destroy the activity. It is null if the test failed before building
     * one, which the safe call allows.
     */
    private var controller: ActivityController<ExpenseActivity>? = null

    @Before
    fun setUp() {
        // Points the app's API client at the local server for the length of the test.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        controller?.destroy()
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun aMandatoryTagMustBeChosenBeforeTheChoiceGoesBackToTheExpense() {
        val app = RuntimeEnvironment.getApplication()
        // Uses the same organisation id as the tags stored below.
        AppUtil.getPreferences(app).edit().putString("org_id", "4242").commit()
        val tags = CommonRoomDatabase.getDatabase(app).getReportingTagDao()
        // runBlocking on the IO dispatcher makes the suspend writes finish, off the main thread,
        // before the activity is built.
        runBlocking(Dispatchers.IO) {
            tags.upsertTags(arrayListOf(ReportingTagEntity("4242", "t0", "Zone", true, false), ReportingTagEntity("4242", "t1", "Region", true, true)))
            tags.upsertTagDetails(arrayListOf(ReportingTagOptionEntity("4242", "t1", "o1", "North", true)))
        }
        // The controller is stored before setup, so tearDown can still destroy it if setup throws.
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()

        // The organisation has tags, so the form shows their row.
        val shown = System.currentTimeMillis() + 30_000
        // The row becomes visible only after the form has loaded the tags, so the loop polls for
        // it and fails after 30 seconds.
        while (form.binding!!.reportingTagsSection.reportingTagsLayout.visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > shown) throw AssertionError("ReportingTagsFragmentTest.aMandatoryTagMustBeChosenBeforeTheChoiceGoesBackToTheExpense: timed out waiting, still form.binding!!.reportingTagsSection.reportingTagsLayout.visibility != View.VISIBLE")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, form.binding!!.reportingTagsSection.reportingTagsLayout.visibility)
        form.binding!!.reportingTagsSection.reportingTagsLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Found by its reporting_tags tag. The cast fails the test if that tag holds some other
        // fragment.
        val sheet = activity.supportFragmentManager.findFragmentByTag("reporting_tags") as ReportingTagsFragment
        val rows = sheet.requireView().findViewById<LinearLayout>(R.id.reporting_tags_container)
        val end = System.currentTimeMillis() + 30_000
        // The container gets its rows once the sheet's data has loaded.
        while (rows.childCount == 0) {
            if (System.currentTimeMillis() > end) throw AssertionError("ReportingTagsFragmentTest.aMandatoryTagMustBeChosenBeforeTheChoiceGoesBackToTheExpense: timed out waiting, still rows.childCount == 0")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The tags come by name (the DAO's query orders them by tag_name), not in the order they were stored.
        assertEquals(listOf("Region*", "Zone"), listOf(0, 2).map { (rows.getChildAt(it) as TextView).text.toString() })

        // Done with Region still unset shows a dialog that names Region, and the sheet stays
        // added.
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("Region"))
        assertTrue(sheet.isAdded)

        (rows.getChildAt(1) as Spinner).setSelection(1)
        // The container's children alternate between label and spinner, so child 1 is Region's
        // spinner. Position 1 is North, per the final assert. The 100 ms idle lets the spinner's
        // selection callback, which runs through the looper, finish before Done.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the chosen option reaches the form. Zone, left unset, is not in the list.
        assertEquals(listOf("North"), form.viewModel.uiState.value.expenseData.reportingTags.map { it.tagOptionName })
    }
}
