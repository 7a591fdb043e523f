/*
 * Drives BaseSettingsActivity through two of its pages and reads what it shows by flattening the
 * window's TextViews into one string with dump. The subscription test reaches the activity only
 * through the intent that SubscriptionUtil.openSubscriptionPage starts from a bare host activity,
 * then finds the SubscriptionFragment by its tag. The other-apps test builds its own intent with
 * entity 1 and a package name, then checks both the listed descriptions and their text colour.
 */
package com.zoho.invoice.settings

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.subscription.SubscriptionFragment
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.SubscriptionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tags.FragmentTags

@RunWith(RobolectricTestRunner::class)
class BaseSettingsActivityTest {

    @Test
    fun theSubscriptionPageOpensTheSubscriptionScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Both the installer name and the preference flag are set before openSubscriptionPage is
        // called, and that call then starts BaseSettingsActivity, as asserted below.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        com.zoho.invoice.util.AppUtil.getPreferences(app).edit().putBoolean("can_show_inapp_subscription", true).commit()

        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        SubscriptionUtil.openSubscriptionPage(host, "api_failure")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BaseSettingsActivity::class.java.name, intent.component!!.className)

        // The captured intent is passed on unchanged, so the page chosen by openSubscriptionPage
        // is the one this activity opens.
        val activity = Robolectric.buildActivity(BaseSettingsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(FragmentTags.SUBSCRIPTION_FRAGMENT_TAG)
        assertTrue(fragment is SubscriptionFragment)
        // No Play billing service answers here: the organisation stays on its current, unpaid plan.
        val shown = dump(activity.window.decorView)
        assertTrue(shown, shown.contains("Subscription") && shown.contains("Current plan"))
    }

    @Test
    fun theOtherAppsPageListsTheSiblingAppsButNotTheHost() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), BaseSettingsActivity::class.java)
            .putExtra("entity", 1).putExtra("package_name", "com.zoho.books")
        val activity = Robolectric.buildActivity(BaseSettingsActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val shown = dump(activity.window.decorView)
        assertTrue(shown, shown.contains(activity.getString(R.string.zoho_expense_description)))
        assertTrue(shown, !shown.contains(activity.getString(R.string.zoho_books_description)))
        // The toolbar's theme stays on the toolbar, so the apps are listed in dark text on the light page.
        fun find(v: android.view.View, text: String): android.widget.TextView? = when (v) {
            is android.widget.TextView -> v.takeIf { it.text.toString() == text }
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
            else -> null
        }
        val description = find(activity.window.decorView, activity.getString(R.string.zoho_expense_description))!!
        // A luminance below 0.5 means a dark colour. The colour in hex is the failure message, so
        // a wrong colour shows up in the report.
        assertTrue(Integer.toHexString(description.currentTextColor), androidx.core.graphics.ColorUtils.calculateLuminance(description.currentTextColor) < 0.5)
    }

    /**
     * Joins the text of every TextView in tree order, one per line. Other leaf views add nothing,
     * so the contains checks see TextView text only.
     */
    private fun dump(v: android.view.View): String = when (v) {
        is android.widget.TextView -> v.text.toString() + "\n"
        is android.view.ViewGroup -> (0 until v.childCount).joinToString("") { dump(v.getChildAt(it)) }
        else -> ""
    }
}
