package com.zoho.finance.gps.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.CancellationTokenSource
import androidx.lifecycle.lifecycleScope
import app.databinding.ZfMileageGpsBinding
import com.zoho.finance.database.ZFinanceDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.service.ZFLocationForegroundService
import com.zoho.finance.gps.util.GpsTrackingHelper
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.util.InvoiceUtil

/**
 * The mileage GPS screen: records a trip from the device's location fixes (the location service
 * keeps recording while the screen is away), draws the route on the map and hands the distance
 * back to the caller when the trip stops. The listeners of this package (ViewClickListener,
 * MileageGps*ClickListener, AlertDialogClickListener, GpsClickHandler, MockLocationCallback,
 * LocationFailureListener, SpoofSheetResultListener, MapLoadedCallback) act on it.
 */
open class ZFMileageGPS : BaseActivity() {

    lateinit var mBinding: ZfMileageGpsBinding
    val binding: ZfMileageGpsBinding get() = mBinding

    @JvmField
    var googleMap: GoogleMap? = null

    /** Set for every fix that MockLocationCallback sees: whether it came from a mock provider. */
    @JvmField
    var isMockLocation = false

    var fusedLocationClient: FusedLocationProviderClient? = null
    var isLocationEnabled = false
    var isTrackingStarted = false

    /** What the screen waits for: 4 back from app settings, 6 a location-settings resolution, 17 background location. */
    var trackingState = 0

    val routePoints = ArrayList<LatLng>()
    var routeLine: Polyline? = null
    var tripDistance = 0.0
    var lastLocation: Location? = null
    var cancellationTokenSource: CancellationTokenSource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ZfMileageGpsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            googleMap = map
            drawRoute()
        }
        binding.actionButton.setOnClickListener { onActionButtonClick() }
        binding.discardButton.setOnClickListener(MileageGpsMultiClickListener(this, 0))
        binding.batteryPrompt.setOnClickListener(ViewClickListener(this, 0))
        binding.backgroundLocationPrompt.setOnClickListener(MileageGpsSwitchClickListener(this, 0))
        supportFragmentManager.setFragmentResultListener("mileage_spoof_bottom_sheet", this, SpoofSheetResultListener(this))
        // A trip that the location service still records is shown as running.
        isTrackingStarted = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getBoolean("is_gps_enabled", false)
        // The fixes the location service records make the route and its distance. Rows without a
        // source are the tracking log's events, not fixes. A stopped trip keeps its distance on
        // screen once its fixes are cleared.
        ZFinanceDB.getInstance(this).locationDao.observePendingLocations().observe(this) { recorded ->
            val fixes = recorded.filter { it.source != null }
            if (fixes.isEmpty() && !isTrackingStarted) return@observe
            routePoints.clear()
            tripDistance = 0.0
            lastLocation = null
            fixes.forEach { entity ->
                onLocationUpdate(Location(entity.source).apply {
                    latitude = entity.latitude
                    longitude = entity.longitude
                }, true)
            }
            // The ongoing notification's Stop (GpsTrackingHelper) opens this screen with "mileage_action_stop": the trip stops once its fixes are in.
            if (intent?.action == "mileage_action_stop" && isTrackingStarted) handleAction().also { intent.action = null }
        }
        updateTrackingViews()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Back from the app's settings page: tracking starts once the permission is there.
        if (trackingState == 4 && hasLocationPermission()) {
            updateTrackingState(0)
            startTracking()
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The trip goes on recording with the screen closed: only the pending fix is given up.
        cancellationTokenSource?.cancel()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3000: the location-settings resolution that GpsClickHandler started.
        if (requestCode == 3000 && trackingState == 6) {
            updateTrackingState(0)
            if (resultCode == Activity.RESULT_OK) {
                startTracking()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            if (hasLocationPermission()) {
                startTracking()
            } else {
                // Once denied, the next start goes to the app's settings page (MileageGpsClickListener).
                getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_location_permission_denied", true).apply()
                updateTrackingViews()
            }
        } else if (requestCode == locationRequestCode && trackingState == 17) {
            // The answer to the background location request.
            updateTrackingState(0)
            updateTrackingViews()
        }
    }

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** The start/stop button. */
    fun onActionButtonClick() {
        if (isTrackingStarted) handleAction() else startTracking()
    }

    /**
     * Starts a trip: asks for the location permission first, then for location to be on (a
     * resolvable settings failure is offered through GpsClickHandler), then starts the location
     * service, whose recorded fixes make the route.
     */
    fun startTracking() {
        if (!hasLocationPermission()) {
            binding.trackingStatus.setOnClickListener(MileageGpsClickListener(this, 0))
            AttachmentUtils.requestPermission(2, this)
            return
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkLocationSettings()
            return
        }
        isTrackingStarted = true
        resetTripDetails()
        routePoints.clear()
        val serviceIntent = Intent(this, ZFLocationForegroundService::class.java)
        serviceIntent.action = "mileage_action_start"
        startService(serviceIntent)
        AppticsTrackingHelper.trackEvent("tracking_started", "MILEAGE_TRACKING_GPS")
        requestCurrentLocation(true, true)
        updateTrackingViews()
    }

    fun checkLocationSettings() {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(com.google.android.gms.location.LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build())
            .build()
        LocationServices.getSettingsClient(this).checkLocationSettings(request)
            .addOnSuccessListener { response ->
                // Location is on: the prompt goes and tracking starts.
                if (response?.locationSettingsStates?.isLocationPresent == true) {
                    showLocationPrompt(false)
                    startTracking()
                    isLocationEnabled = true
                }
            }
            .addOnFailureListener { exception ->
                showLocationPrompt(true)
                if (exception is ResolvableApiException) {
                    binding.locationPrompt.setOnClickListener(GpsClickHandler(exception, this))
                }
            }
    }

    /** Asks the fused provider for one fresh fix; MockLocationCallback and LocationFailureListener take the answer. */
    fun requestCurrentLocation(detectSpoofing: Boolean, forceUpdate: Boolean) {
        val client = fusedLocationClient ?: return
        if (!hasLocationPermission()) return
        cancellationTokenSource = CancellationTokenSource()
        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource!!.token)
            .addOnSuccessListener { location -> MockLocationCallback(this, detectSpoofing, forceUpdate).invoke(location) }
            .addOnFailureListener(LocationFailureListener(this, detectSpoofing, forceUpdate))
    }

    /** The fallback when a current fix fails: the last known fix, when there is one. */
    fun handleLastLocation(location: Location?, allowPrompt: Boolean, forceRefresh: Boolean) {
        if (location != null) {
            MockLocationCallback(this, allowPrompt, forceRefresh).invoke(location)
        } else if (allowPrompt) {
            showLocationPrompt(true)
        }
    }

    /** Adds a fix to the route (a repeat of the last fix only when forced) and redraws it. */
    fun onLocationUpdate(location: Location, forceUpdate: Boolean) {
        val previous = lastLocation
        if (previous != null && !forceUpdate && previous.latitude == location.latitude && previous.longitude == location.longitude) {
            return
        }
        if (previous != null && isTrackingStarted) {
            tripDistance += previous.distanceTo(location) / 1000.0
        }
        lastLocation = location
        routePoints.add(LatLng(location.latitude, location.longitude))
        drawRoute()
        updateTrackingViews()
    }

    fun drawRoute() {
        val map = googleMap ?: return
        routeLine?.remove()
        if (routePoints.isEmpty()) return
        routeLine = map.addPolyline(PolylineOptions().addAll(routePoints).width(8f))
        val bounds = LatLngBounds.builder()
        routePoints.forEach { bounds.include(it) }
        map.setOnMapLoadedCallback(MapLoadedCallback(this, bounds.build()))
    }

    fun showLocationPrompt(show: Boolean) {
        binding.locationPrompt.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateTrackingState(state: Int) {
        trackingState = state
    }

    /** Records a status change of the trip (8 battery optimisation asked, 18 discarded) in the tracking log. */
    fun updateTrackingStatus(status: Int) {
        GpsTrackingHelper.addTrackingEventInDB(this, "Tracking status $status")
    }

    /** Asks for location all the time, so the service keeps recording with the screen closed. */
    fun requestBackgroundLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), locationRequestCode)
        }
    }

    /** Stops the trip's location updates (a mocked fix at start, MockLocationCallback): the location service stops recording. */
    fun stopLocationUpdates() {
        cancellationTokenSource?.cancel()
        cancellationTokenSource = null
        if (isTrackingStarted) {
            FinanceUtil.stopMileageTracking(this)
            isTrackingStarted = false
            updateTrackingViews()
        }
    }

    /** Forgets the route, and the fixes recorded for it. */
    fun clearRoute() {
        routeLine?.remove()
        routeLine = null
        routePoints.clear()
        val locationDao = ZFinanceDB.getInstance(this).locationDao
        lifecycleScope.launch(Dispatchers.IO) { locationDao.deleteAllLocations() }
    }

    /** Stops the trip and hands its distance (km) back to the caller. */
    fun handleAction() {
        stopLocationUpdates()
        AppticsTrackingHelper.trackEvent("tracking_stopped", "MILEAGE_TRACKING_GPS")
        setResult(Activity.RESULT_OK, Intent().putExtra("distance", tripDistance))
        InvoiceUtil.showToast(this, R.string.g6_mileage_trip_recorded)
        // The trip is handed on; its fixes are not the next trip's.
        val locationDao = ZFinanceDB.getInstance(this).locationDao
        lifecycleScope.launch(Dispatchers.IO) { locationDao.deleteAllLocations() }
        updateTrackingViews()
    }

    /** Asks before throwing the trip away: SettingsDialogClickListener discards it, No closes the dialog. */
    fun discardTrip() {
        val dialog = AlertDialog.Builder(this).setMessage(R.string.g6_mileage_discard_message).create()
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.zohoinvoice_android_common_ok), SettingsDialogClickListener(this, 0))
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(android.R.string.cancel), AlertDialogClickListener(dialog, -1))
        dialog.show()
    }

    fun contactSupport() {
        InvoiceUtil.contactSupport(this, getString(R.string.mileage_spoof_message), false)
    }

    fun updateTrackingViews() {
        binding.trackingStatus.setText(if (isTrackingStarted) R.string.mileage_tracking_main_text else R.string.g6_mileage_tracking_not_started)
        binding.discardButton.visibility = if (isTrackingStarted) View.VISIBLE else View.GONE
        // While a trip runs, battery optimisation may stop the location service: the prompt asks to lift it.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        binding.batteryPrompt.visibility =
            if (isTrackingStarted && !powerManager.isIgnoringBatteryOptimizations(packageName)) View.VISIBLE else View.GONE
        // From Android 10, recording with the screen closed needs location all the time.
        val needsBackground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        binding.backgroundLocationPrompt.visibility = if (isTrackingStarted && needsBackground) View.VISIBLE else View.GONE
        binding.actionButton.setText(if (isTrackingStarted) R.string.g6_mileage_stop_trip else R.string.g6_mileage_start_trip)
        binding.tripDistance.text = getString(R.string.g6_mileage_trip_distance, tripDistance)
    }

    fun resetTrackingViews() {
        showLocationPrompt(false)
        binding.tripDistance.text = ""
    }

    fun resetTripDetails() {
        tripDistance = 0.0
        lastLocation = null
    }

    companion object {
        /** Request code of the background location request. */
        const val locationRequestCode = 1001

        // The call forms with a defaults mask that the merged listeners use.
        @JvmStatic
        fun startTracking(gps: ZFMileageGPS, mask: Int) = gps.startTracking()

        @JvmStatic
        fun handleAction(gps: ZFMileageGPS, mask: Int) = gps.handleAction()

        @JvmStatic
        fun updateTrackingViews(gps: ZFMileageGPS, mask: Int) = gps.updateTrackingViews()
    }
}
