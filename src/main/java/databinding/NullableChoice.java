/*
 * Looks up the close and flashlight buttons under a LinearLayout root once and keeps them as
 * fields. The lookup happens in the private constructor, which is reached only through bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of the camera screen's toolbar (custom_toolbar in g6_camera_fragment): close and
 * flashlight.
 */
public final class NullableChoice implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView flashlightButton;

  private NullableChoice(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.closeButton = rootView.findViewById(R.id.close_camera_screen);
    this.flashlightButton = rootView.findViewById(R.id.flashlight_button);
  }

  @NonNull
  public static NullableChoice bind(@NonNull View rootView) {
    // The cast requires the passed view to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new NullableChoice((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
