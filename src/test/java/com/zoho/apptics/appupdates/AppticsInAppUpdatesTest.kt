/*
 * Tests the flexible in-app update flow, from the alert through Play's FakeAppUpdateManager to the
 * engagement records in AppticsAnalytics.pending. Before each test, an update with version code 2
 * is offered and the manager and alert are put on AppticsInAppUpdates.appUpdateModule. The alert
 * fragment is then shown on a host activity, Update is tapped, and the fake manager is told that
 * the user accepted. Each test then drives the download to an end. actions() reduces the records
 * to their action strings, in the order they were added.
 */
package com.zoho.apptics.appupdates

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.erp.manufacturing.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AppticsInAppUpdatesTest {
    private lateinit var manager: FakeAppUpdateManager
    private lateinit var host: ActivityController<AppCompatActivity>
    private val alert = AppticsAppUpdateAlertData("u7", "Update", "A new version", "Ignore", "Update", "Later", "1", 0)

    @Before
    fun flexibleUpdateOffered() {
        val app = RuntimeEnvironment.getApplication()
        AppticsCoreGraph.init(app)
        AppticsSettings.a(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII)
        AppticsAnalytics.pending.clear()
        manager = FakeAppUpdateManager(app)
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        AppticsInAppUpdates.appUpdateModule.manager = manager
        AppticsInAppUpdates.appUpdateModule.alert = alert
        // The user taps Update on the alert.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Grey_Theme) }.setup()
        val fragment = AppticsNativeAlertFragment().apply { arguments = bundleOf("updateData" to alert) }
        fragment.show(host.get().supportFragmentManager, "appUpdateAlert")
        // Idling runs the pending fragment transaction, so the dialog exists when its button is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle()
        (fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        manager.userAcceptsUpdate()
    }

    @After
    fun closeHost() {
        host.destroy()
        // appUpdateModule outlives the test instance, so the alert set in setup is cleared here.
        AppticsInAppUpdates.appUpdateModule.alert = null
    }

    private fun actions() = AppticsAnalytics.pending.filterIsInstance<AppticsInAppUpdateUpdatesEngagement>().map { it.action }

    @Test
    fun aDownloadedFlexibleUpdateIsInstalled() {
        manager.downloadStarts()
        manager.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()

        // Both recorded actions are update; in the cancel test the second becomes ignore.
        assertEquals(listOf("update", "update"), actions())
        // The fake manager shows its install splash only after the update is completed, so this
        // shows the install was started.
        assertTrue(manager.isInstallSplashScreenVisible)
    }

    @Test
    fun aCancelledDownloadIgnoresTheAlert() {
        manager.userCancelsDownload()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("update", "ignore"), actions())
        assertNull(AppticsInAppUpdates.appUpdateModule.getAlertData())
        // The ignore is remembered under ignored_ followed by the alert's first value, u7.
        assertTrue(AppticsInAppUpdates.appUpdateModule.getPreferences().getBoolean("ignored_u7", false))
    }

    @Test
    fun aBlankActionWritesNoPayload() {
        // A blank action string writes nothing, so the payload size is 0.
        assertEquals(0, AppticsInAppUpdateUpdatesEngagement(0L, 0L, " ", "u7").size())
    }
}
