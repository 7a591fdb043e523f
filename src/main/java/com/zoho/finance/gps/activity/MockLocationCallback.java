/*
 * Handles one location result for the GPS screen and records whether the fix came from a mock
 * provider. It then either halts tracking with a spoofing sheet, forwards a fix accurate to 50
 * metres or better, or asks again for the current location when none was returned. The two flags
 * chosen at construction pass unchanged to the retry and to the location update.
 */
package com.zoho.finance.gps.activity;

import android.location.Location;
import android.os.Build;

import com.zoho.finance.util.AppticsTrackingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mileage.MileageSpoofBottomSheet;

public final class MockLocationCallback implements Function1 {
    public final boolean detectSpoofing;
    public final boolean forceUpdate;
    public final ZFMileageGPS mileageGps;

    public MockLocationCallback(ZFMileageGPS mileageGps, boolean detectSpoofing, boolean forceUpdate) {
        this.mileageGps = mileageGps;
        this.detectSpoofing = detectSpoofing;
        this.forceUpdate = forceUpdate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        ZFMileageGPS gps = this.mileageGps;
        if (location != null) {
            boolean isMock;
            // Location.isMock exists from API 31; older releases use isFromMockProvider for the
            // same check.
            if (Build.VERSION.SDK_INT >= 31) {
                isMock = location.isMock();
            } else {
                isMock = location.isFromMockProvider();
            }
            // Stored for every non-null fix, even when spoof detection is off.
            gps.isMockLocation = isMock;
            if (this.detectSpoofing && isMock) {
                AppticsTrackingHelper.trackEvent("spoofing_detected_on_start", "MILEAGE_TRACKING_GPS");
                new MileageSpoofBottomSheet().show(gps.getSupportFragmentManager(), "mileage_spoof_bottom_sheet");
                gps.stopLocationUpdates();
            } else if (location.getAccuracy() <= 50.0f) {
                gps.onLocationUpdate(location, this.forceUpdate);
            }
        } else {
            gps.requestCurrentLocation(this.detectSpoofing, this.forceUpdate);
        }
        return Unit.INSTANCE;
    }
}
