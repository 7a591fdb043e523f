package com.zoho.apptics.appupdates

import android.app.Activity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AppticsInAppUpdatesTest {
    private lateinit var manager: FakeAppUpdateManager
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
        AppticsInAppUpdates.startUpdate(Robolectric.buildActivity(Activity::class.java).setup().get(), alert)
        shadowOf(Looper.getMainLooper()).idle()
        manager.userAcceptsUpdate()
    }

    private fun actions() = AppticsAnalytics.pending.filterIsInstance<AppticsInAppUpdateUpdatesEngagement>().map { it.action }

    @Test
    fun aDownloadedFlexibleUpdateIsInstalled() {
        manager.downloadStarts()
        manager.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("update"), actions())
        assertTrue(manager.isInstallSplashScreenVisible)
    }

    @Test
    fun aCancelledDownloadIgnoresTheAlert() {
        manager.userCancelsDownload()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("ignore"), actions())
        assertNull(AppticsInAppUpdates.appUpdateModule.getAlertData())
        assertTrue(AppticsInAppUpdates.appUpdateModule.getPreferences().getBoolean("ignored_u7", false))
    }

    @Test
    fun aBlankActionWritesNoPayload() {
        assertEquals(0, AppticsInAppUpdateUpdatesEngagement(0L, 0L, " ", "u7").size())
    }
}
