/*
 * Stores the location sheet's views as the fragment found them, and getRoot returns the
 * LinearLayout rootLayout. The constructor only copies references and checks nothing.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.databinding.LinearTextBinding;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Views of the Stripe locations sheet (stripe_location_list_bottomsheet), built by
 * LocationListFragment from its lookups.
 */
public final class LocationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RobotoRegularTextView locationDisableHint;

  /**
   * emptyView and progressBar are nested bindings of includes, so their views are reached through
   * those bindings' own fields.
   */
  @NonNull
  public final LinearTextBinding emptyView;

  @NonNull
  public final LinearLayout locationListView;

  @NonNull
  public final ProgressBarBinding progressBar;

  public LocationListBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView close,
      @NonNull RobotoRegularTextView locationDisableHint, @NonNull LinearTextBinding emptyView,
      @NonNull LinearLayout locationListView, @NonNull ProgressBarBinding progressBar) {
    this.rootLayout = rootLayout;
    this.close = close;
    this.locationDisableHint = locationDisableHint;
    this.emptyView = emptyView;
    this.locationListView = locationListView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
