/*
 * Drives the mileage GPS screen under Robolectric through its action button, discard confirmation,
 * the mock-location callback and the spoof bottom sheet. It checks the start and stop intents sent
 * to the location foreground service, the button and distance texts, and the result the screen
 * returns. Fixes reach the screen either as rows inserted into the shared location table or as
 * provider fixes simulated to a service the test builds. The database outlives each test, so tests
 * that stop a trip poll until no row with a source is left, keeping one trip's fixes out of the
 * next test.
 */
package com.zoho.finance.gps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.database.ZFinanceDB
import com.zoho.finance.gps.activity.MockLocationCallback
import com.zoho.finance.gps.service.ZFLocationForegroundService
import com.zoho.invoice.ui.MileageGPSActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import location.data.LocationEntity
import mileage.MileageSpoofBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MileageGpsScreenTest {
    /** The GPS screen, opened with the location permission granted and GPS on. */
    private fun openScreen(): MileageGPSActivity {
        val app = RuntimeEnvironment.getApplication()
        // Permission and provider are set before setup, so the screen is created already allowed
        // to track.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // setup takes the activity through create, start and resume, and get returns the live
        // instance.
        return Robolectric.buildActivity(MileageGPSActivity::class.java).setup().get()
    }

    @Test
    fun startRunsTheLocationServiceAndStopHandsTheTripBack() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openScreen()
        val action = activity.findViewById<TextView>(R.id.action_button)
        assertEquals(activity.getString(R.string.g6_mileage_start_trip), action.text.toString())

        action.performClick()
        // Idling the main looper runs the work the click posted before the started service and
        // button text are read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedService takes the oldest started intent off Robolectric's queue, so each
        // later call sees the one after it.
        val started = shadowOf(app).nextStartedService
        assertEquals(ZFLocationForegroundService::class.java.name, started.component!!.className)
        assertEquals("mileage_action_start", started.action)
        assertEquals(activity.getString(R.string.g6_mileage_stop_trip), action.text.toString())
        // The service records the trip's first fix.
        val locations = ZFinanceDB.getInstance(app).locationDao
        // The row carries source gps, which is what the cleanup wait below looks for.
        runBlocking { locations.insertLocation(LocationEntity().apply { source = "gps"; latitude = 12.97; longitude = 77.59 }) }

        action.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A single fix gives no distance, so the extra is 0.0; the -1.0 default would mean the
        // extra was missing.
        assertEquals(0.0, shadowOf(activity).resultIntent.getDoubleExtra("distance", -1.0), 0.0)
        assertEquals(activity.getString(R.string.g6_mileage_start_trip), action.text.toString())
        // The stopped trip's fixes are forgotten (not the next trip's).
        val end = System.currentTimeMillis() + 30_000
        while (runBlocking(Dispatchers.IO) { locations.getAllLocations().orEmpty().any { it.source != null } }) { if (System.currentTimeMillis() > end) throw AssertionError("MileageGpsScreenTest.startRunsTheLocationServiceAndStopHandsTheTripBack: timed out waiting, still runBlocking(Dispatchers.IO) { locations.getAllLocations().orEmpty().any { it.source != null } }"); Thread.sleep(10) }
        assertEquals(0, runBlocking(Dispatchers.IO) { locations.getAllLocations().orEmpty().count { it.source != null } })
    }

    @Test
    fun aSecondTripOnTheSameScreenCountsNoDistanceFromTheFirstTripsEnd() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openScreen()
        val action = activity.findViewById<TextView>(R.id.action_button)
        val distance = activity.findViewById<TextView>(R.id.trip_distance)
        val locations = ZFinanceDB.getInstance(app).locationDao
        // Each pass idles the main looper as well as sleeping, so the screen's observers can
        // update the text being waited on.
        fun idleWhile(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (condition()) { if (System.currentTimeMillis() > end) throw AssertionError("MileageGpsScreenTest.idleWhile: timed out waiting, still condition()"); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        // The first trip: two recorded fixes about 1.1 km apart, then Stop.
        action.performClick()
        // The two rows are 0.01 degrees of latitude apart at the same longitude, which the
        // expected text below formats as 1.11 km.
        runBlocking { listOf(12.97, 12.98).forEach { lat -> locations.insertLocation(LocationEntity().apply { source = "gps"; latitude = lat; longitude = 77.59 }) } }
        idleWhile { distance.text.toString() != activity.getString(R.string.g6_mileage_trip_distance, 1.11) }
        action.performClick()
        // Waits until Stop has deleted every row with a source.
        idleWhile { runBlocking(Dispatchers.IO) { locations.getAllLocations().orEmpty().any { it.source != null } } }
        // Room tells the screen's observer of the deletion on its own thread.
        var settled = 0
        // About thirty further idle-and-sleep rounds, roughly 300 ms, run before the second Start.
        idleWhile { settled++ < 30 }

        // The second trip starts 10 km on; its first fix (requestCurrentLocation's) is where it starts.
        action.performClick()
        // 13.07 is 0.09 degrees, about 10 km, north of the first trip's last row at 12.98; a
        // distance of 0.0 shows that gap is not counted.
        MockLocationCallback(activity, true, true).invoke(Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.07; longitude = 77.59; accuracy = 5f })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.g6_mileage_trip_distance, 0.0), distance.text.toString())
    }

    @Test
    fun fixesThatComeTogetherAreSummedInTheOrderTheyCame() {
        val app = RuntimeEnvironment.getApplication()
        // Builds the screen by hand instead of using openScreen, because the LocationManager is
        // needed below to simulate fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(MileageGPSActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.action_button).performClick()
        // The service is built from the intent the screen's Start sent, and startCommand delivers
        // it with start id 1.
        Robolectric.buildService(ZFLocationForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        // Ten fixes of a drive 9 km due north, handed over one right after another.
        (0..9).forEach { km ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // The looper advance just above spaces the fixes ten seconds apart, and each fix is
            // stamped with the wall and elapsed clocks after that advance.
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Nine steps of 0.009 degrees north; the expected 8.96 km is their sum, each step
                // a little under one kilometre at this latitude.
                latitude = 12.97 + km * 0.009; longitude = 77.59; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        val end = System.currentTimeMillis() + 30_000
        // Waits until the screen's route holds all ten fixes before reading the distance text.
        while (activity.routePoints.size < 10) { if (System.currentTimeMillis() > end) throw AssertionError("MileageGpsScreenTest.fixesThatComeTogetherAreSummedInTheOrderTheyCame: timed out waiting, still activity.routePoints.size < 10"); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(activity.getString(R.string.g6_mileage_trip_distance, 8.96), activity.findViewById<TextView>(R.id.trip_distance).text.toString())
        // Stopped, its fixes are forgotten before the next test's trip.
        activity.findViewById<TextView>(R.id.action_button).performClick()
        // Reuses the deadline set before the route wait, so both waits share one 30 s limit.
        while (runBlocking(Dispatchers.IO) { ZFinanceDB.getInstance(app).locationDao.getAllLocations().orEmpty().any { it.source != null } }) { if (System.currentTimeMillis() > end) throw AssertionError("MileageGpsScreenTest.fixesThatComeTogetherAreSummedInTheOrderTheyCame: timed out waiting, still runBlocking(Dispatchers.IO) { ZFinanceDB.getInstance(app).locationDao.getAllLocations().orEmpty().any { it.source != null } }"); Thread.sleep(10) }
    }

    @Test
    fun aTripDiscardedAfterConfirmationStopsItsLocationService() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openScreen()
        val action = activity.findViewById<TextView>(R.id.action_button)
        action.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The start intent is taken off the queue here, so the next read below sees only what the
        // discard sent.
        assertEquals("mileage_action_start", shadowOf(app).nextStartedService.action)

        activity.findViewById<View>(R.id.discard_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The discard's confirmation dialog has been accepted, and idling lets the stop request
        // and the text update run.
        shadowOf(Looper.getMainLooper()).idle()
        // The ?. turns an empty queue into a null action, which fails the assertion instead of
        // throwing.
        assertEquals("mileage_action_stop", shadowOf(app).nextStartedService?.action)
        assertEquals(activity.getString(R.string.g6_mileage_start_trip), action.text.toString())
    }

    @Test
    fun aMockedFixAtStartStopsTheTripAndTheSpoofSheetStartsItAgain() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openScreen()
        val action = activity.findViewById<TextView>(R.id.action_button)
        action.performClick()
        // No idle is needed here: the start intent is already queued once the click returns.
        assertEquals("mileage_action_start", shadowOf(app).nextStartedService.action)

        // The start's current fix (requestCurrentLocation) comes from a mock provider.
        MockLocationCallback(activity, true, true).invoke(Location(LocationManager.GPS_PROVIDER).apply { accuracy = 5f; isMock = true })
        // The fix handed to the callback is flagged as mock; idling lets the resulting stop,
        // button reset and sheet display run.
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is looked up by its fragment tag; the cast throws if no fragment has that tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("mileage_spoof_bottom_sheet") as MileageSpoofBottomSheet
        assertEquals("mileage_action_stop", shadowOf(app).nextStartedService?.action)
        assertEquals(activity.getString(R.string.g6_mileage_start_trip), action.text.toString())

        // The sheet's Start again starts a new trip.
        sheet.requireView().findViewById<View>(R.id.spoof_start_again).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mileage_action_start", shadowOf(app).nextStartedService?.action)
        assertEquals(activity.getString(R.string.g6_mileage_stop_trip), action.text.toString())
    }

    @Test
    fun theNotificationsStopEndsTheRunningTripWithItsDistance() {
        val app = RuntimeEnvironment.getApplication()
        // commit stores the flag synchronously, before the screen below is created.
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_gps_enabled", true).commit()
        // Two fixes of the running trip, about 1.1 km apart.
        runBlocking {
            // Two rows 0.01 degrees of latitude apart, giving the 1.11 km checked below.
            listOf(12.97, 12.98).forEach { lat ->
                ZFinanceDB.getInstance(app).locationDao.insertLocation(LocationEntity().apply { source = "gps"; latitude = lat; longitude = 77.59 })
            }
        }
        // The screen is launched with the stop action as its intent's action, with no button
        // click.
        val activity = Robolectric.buildActivity(MileageGPSActivity::class.java, Intent(app, MileageGPSActivity::class.java).setAction("mileage_action_stop")).setup().get()
        var stopped: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        // Idles and polls until the screen has sent a service intent, for up to 30 s.
        while (stopped == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("MileageGpsScreenTest.theNotificationsStopEndsTheRunningTripWithItsDistance: timed out waiting, still stopped == null")
            shadowOf(Looper.getMainLooper()).idle()
            stopped = shadowOf(app).nextStartedService
            Thread.sleep(10)
        }
        assertEquals("mileage_action_stop", stopped?.action)
        assertEquals(activity.getString(R.string.g6_mileage_start_trip), activity.findViewById<TextView>(R.id.action_button).text.toString())
        assertEquals(activity.getString(R.string.g6_mileage_trip_distance, 1.11), activity.findViewById<TextView>(R.id.trip_distance).text.toString())
        // Its fixes are forgotten on an IO coroutine, which must not land in the next test's trip.
        val forgotten = System.currentTimeMillis() + 30_000
        // This wait has its own 30 s deadline and checks every 10 ms.
        while (runBlocking(Dispatchers.IO) { ZFinanceDB.getInstance(app).locationDao.getAllLocations().orEmpty().any { it.source != null } }) { if (System.currentTimeMillis() > forgotten) throw AssertionError("MileageGpsScreenTest.theNotificationsStopEndsTheRunningTripWithItsDistance: timed out waiting, still runBlocking(Dispatchers.IO) { ZFinanceDB.getInstance(app).locationDao.getAllLocations().orEmpty().any { it.source != null } }"); Thread.sleep(10) }
    }
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w470dp-h320dp-land")
    fun theSpoofSheetOpensWithItsButtonsOnAPhoneHeldSideways() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openScreen()
        activity.findViewById<TextView>(R.id.action_button).performClick()
        MockLocationCallback(activity, true, true).invoke(Location(LocationManager.GPS_PROVIDER).apply { accuracy = 5f; isMock = true })
        shadowOf(Looper.getMainLooper()).idle()

        // Landscape leaves a collapsed sheet a 64dp strip: the sheet opens expanded, its three buttons on screen.
        val sheet = activity.supportFragmentManager.findFragmentByTag("mileage_spoof_bottom_sheet") as MileageSpoofBottomSheet
        // The display's height in pixels under this test's landscape qualifiers.
        val screen = app.resources.displayMetrics.heightPixels
        val bottoms = listOf(R.id.spoof_start_again, R.id.spoof_contact_support, R.id.spoof_discard).map { id ->
            val button = sheet.requireView().findViewById<View>(id)
            // getLocationOnScreen fills x then y, so index 1 plus the height is the button's
            // bottom edge in screen pixels.
            IntArray(2).also { button.getLocationOnScreen(it) }[1] + button.height
        }
        // On failure, the message lists every bottom edge and the screen height.
        assertEquals("$bottoms on a screen of $screen", true, bottoms.all { it <= screen })
    }
}
