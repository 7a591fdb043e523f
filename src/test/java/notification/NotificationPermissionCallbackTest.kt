/*
 * Builds MainNavigationActivity under Robolectric with the NotificationManager shadow reporting
 * notifications disabled, then finds NotificationPermissionPrompt by its tag. One test clicks
 * Allow, reads the permission request the activity recorded, grants it, feeds the result back by
 * hand, and expects the prompt fragment to be gone. The other test, on a small landscape
 * configuration, measures where both buttons end and requires each bottom to fit within the screen
 * height. Every controller built goes into screens so the @After hook destroys it.
 */
package notification

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.robolectric.android.controller.ActivityController

/** With notifications off, home asks for them; once the user allows them the prompt closes. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionCallbackTest {
    /**
     * Each controller a test builds is appended here, and destroyScreens walks the list after
     * every test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
    }

    @Test
    fun homeAsksForNotificationsAndClosesThePromptOnceAllowed() {
        val app = RuntimeEnvironment.getApplication()
        // This is the state under which home is expected to add the prompt, so it is set before
        // the activity is built.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val controller = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().also { screens += it }
        val home = controller.get()
        // Idling the main looper runs work posted during setup, so the prompt can be found by tag
        // right after.
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = home.supportFragmentManager.findFragmentByTag("notification_permission_prompt") as NotificationPermissionPrompt
        assertTrue(prompt.dialog!!.isShowing)

        prompt.dialog!!.findViewById<View>(R.id.g6_prompt_allow).performClick()
        // lastRequestedPermission holds the activity's latest permission request, giving the
        // request code and permission array that are echoed back below.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant is applied to the application shadow before the callback runs, so a permission
        // check made inside the callback sees it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The result is delivered by hand with the recorded code and one GRANTED entry, matching
        // the single permission that was requested.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Idling lets the dismissal triggered by the result finish, so the tag lookup then returns
        // null.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("notification_permission_prompt"))
    }
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w470dp-h320dp-land")
    fun thePromptOpensWithAllowAndSkipOnAPhoneHeldSideways() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Landscape leaves a collapsed sheet a 64dp strip: the prompt opens expanded, both buttons on screen.
        val prompt = home.supportFragmentManager.findFragmentByTag("notification_permission_prompt") as NotificationPermissionPrompt
        // This height comes from the w470dp-h320dp-land qualifiers, in pixels.
        val screen = home.resources.displayMetrics.heightPixels
        val bottoms = listOf(R.id.g6_prompt_allow, R.id.g6_prompt_skip).map { id ->
            val button = prompt.dialog!!.findViewById<View>(id)
            // getLocationOnScreen fills [x, y]; y plus the view's height is the bottom edge in
            // screen pixels, e.g. y 500 and height 48 give 548.
            IntArray(2).also { button.getLocationOnScreen(it) }[1] + button.height
        }
        // The message prints both bottoms and the screen height, so a failure shows which button
        // ran past the edge.
        assertTrue("$bottoms on a screen of $screen", bottoms.all { it <= screen })
    }
}
