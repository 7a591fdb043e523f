/*
 * Exercises the location foreground service and its resume path under a custom test application.
 * An alarm hands over to a WorkManager worker, which is expected to restart the service only when
 * the is_gps_enabled preference is set. Fixes simulated through the LocationManager that are too
 * inaccurate or mocked are expected to be left out of the route. Stop clears the preference and
 * ends the service, while Start posts a notification with a Stop action and schedules a
 * five-minute alarm. Recorded fixes are picked out by their gps source and counted from a
 * baseline, since the table outlives tests.
 */
package com.zoho.finance.gps

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.zoho.finance.database.ZFinanceDB
import com.zoho.finance.gps.receiver.AlarmReceiver
import com.zoho.finance.gps.service.ZFLocationForegroundService
import com.zoho.finance.gps.worker.ZFGPSTrackingWorker
import com.zoho.invoice.ui.TestAppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import location.data.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowApplication
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAppDelegate::class)
class MileageGpsTrackingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the service is looked up afresh on each use.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun enableGps() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Idles the main looper and sleeps 10 ms between checks, failing after 30 s.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("MileageGpsTrackingTest.idleUntil: timed out waiting, still !condition()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun trackedFixes(): List<LocationEntity> = runBlocking(Dispatchers.IO) {
        // Keeps only rows whose source is the gps provider, leaving out rows with any other
        // source.
        ZFinanceDB.getInstance(app).locationDao.getAllLocations().orEmpty().filter { it.source == LocationManager.GPS_PROVIDER }
    }

    private fun fix(latitude: Double, longitude: Double, accuracy: Float, mock: Boolean = false) =
        Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.accuracy = accuracy
            // The service asks for a fix every five seconds, so each one comes ten seconds later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // Stamped after the ten-second advance above, so each fix is later than the one
            // before.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            isMock = mock
        }

    /** The alarm hands over to the worker, which restarts the service when tracking was left on. */
    private fun resumeTrackingFromAlarm(): ServiceController<ZFLocationForegroundService>? {
        // An empty Intent is used; the wait below relies on the receiver enqueuing work tagged
        // with the worker's class name.
        AlarmReceiver().onReceive(app, Intent())
        val work = WorkManager.getInstance(app)
        // Waits until every work item tagged with the worker's class name has finished, so any
        // service start it made is already queued.
        idleUntil { work.getWorkInfosByTag(ZFGPSTrackingWorker::class.java.name).get().all { it.state.isFinished } }
        // Null when the worker started no service, as for tracking that was never turned on.
        val started = shadowOf(app).nextStartedService ?: return null
        // Builds the service from the worker's own intent and delivers it with start id 1.
        return Robolectric.buildService(ZFLocationForegroundService::class.java, started).create().startCommand(0, 1)
    }

    /** WorkManager's instance outlives the test's application; another test's must not be reused. */
    @After
    fun forgetWorkManager() {
        // Clears the delegate and, by reflection, the private static default instance, so the next
        // initialize or getInstance builds afresh.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun resumedTrackingRecordsTheRouteOfAccurateRealFixes() {
        // WorkManager keeps one instance a process, so only this test goes through it.
        ShadowApplication.setProcessName(app.packageName)
        forgetWorkManager()
        // A single-thread executor runs the worker's jobs, and the default process name matches
        // the process name set above.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setExecutor(Executors.newSingleThreadExecutor()).build())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Tracking that was never turned on is not resumed.
        assertNull(resumeTrackingFromAlarm())
        // commit stores the flag before the second alarm, which is expected to resume tracking.
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_gps_enabled", true).commit()
        // Counted first because rows from earlier tests may remain in the shared table.
        val before = trackedFixes().size
        val service = resumeTrackingFromAlarm()!!.get()
        assertFalse(shadowOf(service).isForegroundStopped)

        // Only the first and last of these four fixes are expected in the route.
        shadowOf(locationManager).simulateLocation(fix(12.9716, 77.5946, 10f))
        shadowOf(locationManager).simulateLocation(fix(12.9900, 77.5946, 120f)) // too inaccurate
        shadowOf(locationManager).simulateLocation(fix(13.5000, 77.5946, 8f, mock = true)) // spoofed
        shadowOf(locationManager).simulateLocation(fix(12.9806, 77.5946, 12f))
        // Waits for the two expected rows; the size check below then shows no third was added.
        idleUntil { trackedFixes().size >= before + 2 }

        val route = trackedFixes().drop(before)
        assertEquals(2, route.size)
        val distance = FloatArray(1)
        // The rows are 0.009 degrees apart, 12.9716 to 12.9806, at the same longitude;
        // distanceBetween writes metres into distance[0].
        Location.distanceBetween(route[0].latitude, route[0].longitude, route[1].latitude, route[1].longitude, distance)
        // 0.009 degrees of latitude is about one kilometre.
        assertEquals(1000f, distance[0], 15f)
    }

    @Test
    fun stoppingEndsTheTripAndClearsTheResumeFlag() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val controller = Robolectric.buildService(ZFLocationForegroundService::class.java, Intent("mileage_action_start")).create().startCommand(0, 1)
        val prefs = app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("is_gps_enabled", false))
        // The trip sets the five-minute alarm that resumes tracking.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        // triggerAtMs is on the elapsed-realtime clock, so the difference is the delay in
        // milliseconds.
        assertEquals(300_000L, alarm.triggerAtMs - SystemClock.elapsedRealtime())

        // The same service instance receives the stop intent as start id 2.
        controller.withIntent(Intent("mileage_action_stop")).startCommand(0, 2)
        assertFalse(prefs.getBoolean("is_gps_enabled", true))
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        val before = trackedFixes().size
        shadowOf(locationManager).simulateLocation(fix(12.9716, 77.5946, 10f))
        shadowOf(Looper.getMainLooper()).idle()
        // A short real wait gives any background write of the fix time to land before the count is
        // compared.
        Thread.sleep(200)
        assertEquals(before, trackedFixes().size)
    }

    @Test
    fun trackingShowsItsOngoingNotificationWithStopAndLogsItsStart() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(ZFLocationForegroundService::class.java, Intent("mileage_action_start")).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("zf-mileage", notification.channelId)
        assertEquals("Your trip is being recorded. Stop it when you arrive.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Finds the single action titled Stop and checks that its pending intent carries the stop
        // action.
        assertEquals("mileage_action_stop", shadowOf(notification.actions.single { it.title == "Stop" }.actionIntent).savedIntent.action)
        // The DAO reads no log columns back, so the log's text (its provider column) is read from the table itself.
        fun logged() = runBlocking(Dispatchers.IO) {
            ZFinanceDB.getInstance(app).openHelper.readableDatabase.query("SELECT provider FROM zf_location_table").use { rows ->
                generateSequence { if (rows.moveToNext()) rows.getString(0).orEmpty() else null }.any { it.startsWith("Tracking started ") }
            }
        }
        idleUntil(::logged)
        assertTrue(logged())
    }

    @Test
    fun withoutLocationPermissionTheServiceStopsWithoutTracking() {
        // No permission is granted in this test, so the start intent meets a denied fine-location
        // permission.
        val controller = Robolectric.buildService(ZFLocationForegroundService::class.java, Intent("mileage_action_start")).create().startCommand(0, 1)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // The false default means the assertion holds whether the flag is absent or stored as
        // false.
        assertFalse(app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getBoolean("is_gps_enabled", false))
    }
}
