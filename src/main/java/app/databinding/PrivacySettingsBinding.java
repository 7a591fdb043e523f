/*
 * Gives the privacy settings screen typed access to its toolbar, title text, divider and three
 * switches for anonymous data, diagnostics and app usage tracking. inflate builds the root with no
 * parent, and the constructor finds each child by id once; rootView is public as well as returned
 * by getRoot().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of privacy_settings_activity: the toolbar with its title, and the three privacy switches. */
public final class PrivacySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SwitchCompat anonymousDataSwitch;

  @NonNull
  public final SwitchCompat toggleDiagnostics;

  @NonNull
  public final SwitchCompat toggleTrackAppUsage;

  private PrivacySettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.titleTextView = rootView.findViewById(R.id.title_text_view);
    this.dividerView = rootView.findViewById(R.id.divider_view);
    this.anonymousDataSwitch = rootView.findViewById(R.id.anonymous_data_switch);
    this.toggleDiagnostics = rootView.findViewById(R.id.toggle_diagnostics);
    this.toggleTrackAppUsage = rootView.findViewById(R.id.toggle_track_app_usage);
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout attributes from the XML, so
    // whatever adds the root decides its layout params.
    return new PrivacySettingsBinding((LinearLayout) inflater.inflate(R.layout.privacy_settings_activity, null, false));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
