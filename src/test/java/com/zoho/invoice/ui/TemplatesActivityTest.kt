/*
 * Builds the templates screen without extras and checks the toolbar title and that the container
 * holds a TemplateSettingsFragment with an empty preference screen. It then checks that the
 * toolbar's click handler finishes the activity.
 */
package com.zoho.invoice.ui

import android.widget.TextView
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplatesActivityTest {

    @Test
    fun showsTheTemplateSettingsUnderItsToolbarAndTheBackArrowCloses() {
        val activity = Robolectric.buildActivity(TemplatesActivity::class.java).setup().get()

        assertEquals("Templates", activity.findViewById<TextView>(R.id.label)!!.text.toString())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TemplateSettingsFragment
        // Every entity's template row is taken off the list the XML gives.
        assertNotNull(fragment.preferenceScreen)
        assertEquals(0, fragment.preferenceScreen.preferenceCount)

        // Passing null as the clicked view is enough to reach the finishing path, as isFinishing
        // then shows.
        activity.onClick(null)
        assertTrue(activity.isFinishing)
    }
}
