/*
 * Inflates zf_mileage_gps. The private constructor then looks up the map, the frame holding it,
 * the location, tracking, distance, battery and background-location texts, and the discard and
 * action buttons by id. inflate is the only way to build an instance. contentView and getRoot give
 * the same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.zoho.erp.manufacturing.R;

/**
 * Binding of zf_mileage_gps: the mileage GPS screen's map, its status lines and the start/stop button.
 */
public final class ZfMileageGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout mileageLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView locationPrompt;

  @NonNull
  public final TextView trackingStatus;

  @NonNull
  public final TextView tripDistance;

  @NonNull
  public final TextView batteryPrompt;

  @NonNull
  public final TextView backgroundLocationPrompt;

  @NonNull
  public final Button discardButton;

  @NonNull
  public final Button actionButton;

  private ZfMileageGpsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // contentView is the root itself, not a separate child, so both fields name one view.
    this.contentView = rootView;
    this.mileageLayout = rootView.findViewById(R.id.mileage_layout);
    // Holding the MapView does not start it; the caller forwards its lifecycle calls as the Maps
    // library requires.
    this.mapView = rootView.findViewById(R.id.map_view);
    this.locationPrompt = rootView.findViewById(R.id.location_prompt);
    this.trackingStatus = rootView.findViewById(R.id.tracking_status);
    this.tripDistance = rootView.findViewById(R.id.trip_distance);
    this.batteryPrompt = rootView.findViewById(R.id.battery_prompt);
    this.backgroundLocationPrompt = rootView.findViewById(R.id.background_location_prompt);
    this.discardButton = rootView.findViewById(R.id.discard_button);
    this.actionButton = rootView.findViewById(R.id.action_button);
  }

  @NonNull
  public static ZfMileageGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached, and the cast assumes the layout's
    // root element is a LinearLayout.
    return new ZfMileageGpsBinding((LinearLayout) inflater.inflate(R.layout.zf_mileage_gps, null, false));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
