/*
 * Holds typed references to a profile gateway setup form: a back button, a loading indicator, the
 * fields container with profile id and server key inputs and a country spinner, and save and
 * delete buttons. inflate creates the LinearLayout root, attaches it if asked, and passes it to
 * the private constructor, which finds each child once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of g7_profile_setup: a profile gateway's setup form. */
public final class ProfileSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final EditText profileIdInput;

  @NonNull
  public final EditText serverKeyInput;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteButton;

  private ProfileSetupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(R.id.g7_profile_back);
    this.loading = rootView.findViewById(R.id.g7_profile_loading);
    this.fieldsContainer = rootView.findViewById(R.id.g7_profile_fields);
    this.profileIdInput = rootView.findViewById(R.id.g7_profile_id);
    this.serverKeyInput = rootView.findViewById(R.id.g7_profile_server_key);
    this.countrySpinner = rootView.findViewById(R.id.g7_profile_country);
    this.saveButton = rootView.findViewById(R.id.g7_profile_save);
    this.deleteButton = rootView.findViewById(R.id.g7_profile_delete);
  }

  @NonNull
  public static ProfileSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so the attach decision is made below; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.g7_profile_setup, parent, false);
    // Attaching needs both the flag and a parent; with a null parent the flag is ignored and the
    // caller must add getRoot() itself.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ProfileSetupBinding((LinearLayout) root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
