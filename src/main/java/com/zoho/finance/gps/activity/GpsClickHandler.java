/*
 * Click listener that serves two unrelated actions, chosen by which constructor built it. Kind 0
 * holds a resolvable Play services exception and the GPS screen; kind 1 holds a builder and a
 * string. For kind 0 a click launches the exception's resolution with request code 3000 and moves
 * the screen to tracking state 6. For kind 1 it passes the string, or an empty string for null, to
 * the builder's custom-field coupler.
 */
package com.zoho.finance.gps.activity;

import android.content.IntentSender;
import android.view.View;

import com.google.android.gms.common.api.ResolvableApiException;
import com.zoho.finance.util.CreationScreenComposables;

public final class GpsClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public GpsClickHandler(CreationScreenComposables builder, String urlOrPermission, int i) {
        this.kind = 1;
        this.first = builder;
        this.second = urlOrPermission;
    }

    public GpsClickHandler(Exception exc, ZFMileageGPS activity) {
        this.kind = 0;
        this.first = exc;
        this.second = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 0:
                Exception exception = (Exception) this.first;
                ZFMileageGPS gps = (ZFMileageGPS) this.second;
                try {
                    ((ResolvableApiException) exception).startResolutionForResult(gps, 3000);
                    // State 6 is set only after the resolution starts; if sending the intent
                    // fails, the state is left unchanged.
                    gps.setTrackingState(6);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    e.getMessage();
                    return;
                }
            default:
                CreationScreenComposables builder = (CreationScreenComposables) this.first;
                String urlOrPermission = (String) this.second;
                if (urlOrPermission == null) {
                    str = "";
                } else {
                    str = urlOrPermission;
                }
                builder.getMCustomFieldCoupler().handleAction(str);
                return;
        }
    }
}
