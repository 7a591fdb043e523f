/*
 * Checks the reporting tag chooser: it lists only the current organisation's tags, preselects the
 * caller's option, and returns the new choice. It also checks that the back arrow is visible on
 * the shared dark toolbar. Tags and their options are written straight into the content provider
 * through the insert helper, under organisation "10". A decoy tag under "99" must not appear. The
 * chosen option is read from the result intent's "selected_reporting_tags" list, and view_index
 * goes back unchanged.
 */
package com.zoho.invoice.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import com.zoho.invoice.provider.ManufacturingContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAppDelegate::class)
class AssociateTagActivityTest {

    /**
     * Booleans are kept as Booleans so that is_active is stored as a flag. Every other value is
     * stored as its string form.
     */
    private fun insert(uri: android.net.Uri, vararg values: Pair<String, Any>) {
        val row = ContentValues()
        values.forEach { (key, value) -> if (value is Boolean) row.put(key, value) else row.put(key, value.toString()) }
        RuntimeEnvironment.getApplication().contentResolver.insert(uri, row)
    }

    @Test
    fun showsTheOrganisationsTagsWithTheCallersChoiceAndReturnsTheNewOne() {
        val app = RuntimeEnvironment.getApplication()
        // org_id "10" is the organisation whose tags the screen is expected to list.
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "10").commit()
        insert(ManufacturingContract.ReportingTags.contentUri, "companyID" to "10", "tag_id" to "t1", "tag_name" to "Region", "is_active" to true)
        // A tag of organisation "99" is added so that the single row checked below shows the list
        // is limited to the current organisation.
        insert(ManufacturingContract.ReportingTags.contentUri, "companyID" to "99", "tag_id" to "t9", "tag_name" to "Other org", "is_active" to true)
        insert(ManufacturingContract.ReportingTagOptions.contentUri, "companyID" to "10", "tag_id" to "t1", "tag_option_id" to "o1", "tag_option_name" to "North", "is_active" to true)
        insert(ManufacturingContract.ReportingTagOptions.contentUri, "companyID" to "10", "tag_id" to "t1", "tag_option_id" to "o2", "tag_option_name" to "South", "is_active" to true)

        // The caller passes Region with South already chosen, and a view_index of 4.
        val intent = Intent(app, AssociateTagActivity::class.java)
            .putExtra("tags", arrayListOf(SelectedReportingTag("t1", "o2", "South")))
            .putExtra("view_index", 4)
        val activity = Robolectric.buildActivity(AssociateTagActivity::class.java, intent).setup().get()

        val rows = activity.findViewById<LinearLayout>(R.id.reporting_tag_root)!!
        assertEquals(1, rows.childCount)
        assertEquals("Region", rows.getChildAt(0).findViewById<TextView>(R.id.tag_name)!!.text.toString())
        // Each tag row's spinner is looked up by view id 0.
        val spinner = rows.getChildAt(0).findViewById<Spinner>(0)!!
        // "None" comes first, then the tag's options; the caller's choice is selected.
        assertEquals(3, spinner.adapter.count)
        // With "None" at 0 and North at 1, South sits at position 2.
        assertEquals(2, spinner.selectedItemPosition)

        // Position 1 is North, so the result must hold option o1 for tag t1.
        spinner.setSelection(1)
        activity.onOptionsItemSelected(RoboMenuItem(0))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        @Suppress("UNCHECKED_CAST")
        val selected = result.getSerializableExtra("selected_reporting_tags") as ArrayList<SelectedReportingTag>
        assertEquals(listOf("t1" to "o1"), selected.map { it.tagId to it.tagOptionId })
        // view_index is passed back as it came in, so the caller can tell which of its views
        // asked.
        assertEquals(4, result.getIntExtra("view_index", -1))
    }

    /** The back arrow on the dark grey toolbar (the shared ui_toolbar) is light enough to be seen. */
    @Test
    fun theBackArrowStandsOutOnTheDarkToolbar() {
        // The screen is built with no intent extras, so only the toolbar's look is under test
        // here.
        val toolbar = Robolectric.buildActivity(AssociateTagActivity::class.java).setup().get().findViewById<Toolbar>(R.id.tool_bar)
        assertNotNull(toolbar.navigationIcon)
        // The test requires iconContrastOnToolbar to report at least 3 for the navigation icon
        // against this toolbar.
        assertTrue(iconContrastOnToolbar(toolbar) >= 3)
    }
}
