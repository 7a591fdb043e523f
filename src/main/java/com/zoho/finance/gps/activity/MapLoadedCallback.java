/*
 * Once the map finishes loading, moves the GPS screen's camera to fit the given bounds with 100
 * pixels of padding.
 */
package com.zoho.finance.gps.activity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final LatLngBounds bounds;
    public final ZFMileageGPS mileageGps;

    public MapLoadedCallback(ZFMileageGPS mileageGps, LatLngBounds bounds) {
        this.mileageGps = mileageGps;
        this.bounds = bounds;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public final void onMapLoaded() {
        // The map is read from the screen when the callback fires, not at construction; if it is
        // still null, the camera is left as it is.
        GoogleMap googleMap = this.mileageGps.googleMap;
        if (googleMap != null) {
            // Bounds-based camera updates need the map's size to be known, which is why this runs
            // from the map-loaded callback.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(this.bounds, 100));
        }
    }
}
