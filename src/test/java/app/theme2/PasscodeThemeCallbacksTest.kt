/*
 * Checks, under the night resource qualifier, that the settings event for the PIN setup key starts
 * the passcode settings screen. It also checks that this screen's window background and navigation
 * bar both take the list background colour. The passcode activity is built from the very intent
 * the handler started, so it sees what the launch put in.
 */
package app.theme2

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import app.intent.SettingsEventHandler
import com.zoho.applock.PasscodeSettingsActivity
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's callbacks recolour the app lock's passcode settings screen in night mode. */
@RunWith(RobolectricTestRunner::class)
class PasscodeThemeCallbacksTest {
    @Test
    @Config(qualifiers = "night")
    fun thePasscodeSettingsOpenedFromTheSettingsTakeTheListBackgroundAtNight() {
        // A bare Activity is enough to launch from, because only its shadow's record of started
        // activities is read afterwards.
        val settings = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingsEventHandler().launch(settings, "renbelio_settings_setup_pin")
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PasscodeSettingsActivity::class.java.name, intent.component!!.className)

        // Only create() runs, so the colours are checked as they stand once onCreate has finished.
        val passcode = Robolectric.buildActivity(PasscodeSettingsActivity::class.java, intent).create().get()
        // The colour is resolved through the passcode activity's own context, so the night
        // qualifier picks the night value.
        val background = ContextCompat.getColor(passcode, R.color.zv_list_bg_color)
        assertEquals(background, (passcode.window.decorView.background as ColorDrawable).color)
        assertEquals(background, passcode.window.navigationBarColor)
    }
}
