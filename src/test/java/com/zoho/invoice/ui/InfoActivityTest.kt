/*
 * Opens InfoActivity with is_upgrade_faq set to true and checks that h9_title shows the upgrade
 * FAQ title string. It also checks that a tap on webLink starts an ACTION_VIEW intent whose data
 * is the upgrade FAQ link string.
 */
package com.zoho.invoice.ui

import android.content.Intent
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The upgrade FAQ (what the error dialogs open for an unpaid plan): it tells where to upgrade and its link opens there. */
@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    @Test
    fun upgradeFaqLinksToTheSubscriptionPage() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, InfoActivity::class.java).putExtra("is_upgrade_faq", true)
        val activity = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()

        assertEquals(context.getString(R.string.h9_upgrade_faq_title), activity.findViewById<TextView>(R.id.h9_title)!!.text.toString())
        // webLink is read from the activity, and the !! fails the test if setup() left it null.
        activity.webLink!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(context.getString(R.string.h9_upgrade_faq_link), opened.data.toString())
    }
}
