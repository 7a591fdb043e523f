/*
 * Starts the home screen against a local replacement server with organisation "1001" stored, then
 * drives the grow plan dialog's upgrade listener directly. The test polls the main looper until
 * the switch flag appears in ServicePrefs. It then checks that the dialog closed, that the started
 * intent asks for the org list, and that home is finishing. The base URL property is set before
 * the activity is built, so its requests reach the local server, and teardown clears it again.
 */
package com.zoho.invoice.handler.dialog

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ReplacementServer

/** The grow plan dialog's switch sends the migration request; once accepted, the switch is stored and home restarts on the org list. */
@RunWith(RobolectricTestRunner::class)
class GrowPlanSwitchTest {
    private lateinit var server: ReplacementServer
    private lateinit var controller: ActivityController<MainNavigationActivity>

    @Before
    fun start() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // commit() writes synchronously, so the organisation id is already stored when the
        // activity is built on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()
        controller = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
    }

    @After
    fun stop() {
        controller.destroy()
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun theSwitchToFreeIsStoredAndHomeRestarts() {
        val home = controller.get()
        val prefs = home.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        // The dialog is shown so that the later isShowing check proves the listener dismissed it,
        // not that it was never open.
        val dialog = AlertDialog.Builder(home).setMessage("Grow plan").create().apply { show() }

        // The listener is invoked directly with a throwaway View rather than through a button
        // inside the dialog.
        UpgradeClickListener(home, dialog, false).onClick(View(home))
        // The answer arrives asynchronously, so the loop alternates running queued main-looper
        // work with 10 ms sleeps until the flag is set or 30 seconds pass.
        val end = System.currentTimeMillis() + 30_000
        while (!prefs.getBoolean("is_switched_to_free", false)) {
            if (System.currentTimeMillis() > end) throw AssertionError("GrowPlanSwitchTest.theSwitchToFreeIsStoredAndHomeRestarts: timed out waiting, still !prefs.getBoolean(\"is_switched_to_free\", false)")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(prefs.getBoolean("is_switched_to_free", false))
        assertFalse(dialog.isShowing)
        // nextStartedActivity pops the first recorded intent, which must carry get_org_list set to
        // true.
        assertTrue(shadowOf(home).nextStartedActivity.getBooleanExtra("get_org_list", false))
        assertTrue(home.isFinishing)
    }
}
