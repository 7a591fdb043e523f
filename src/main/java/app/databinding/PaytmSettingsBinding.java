/*
 * Holds typed references to the payment gateway setup form's views: a back button, a loading
 * indicator, the fields container with merchant id and key inputs and an account spinner, and save
 * and delete buttons. inflate builds the LinearLayout root and passes it to the private
 * constructor, which looks each child up once by id, so callers read the public fields instead of
 * searching the tree again.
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

/**
 * Binding of g6_paytm_settings: the Paytm gateway's setup form.
 */
public final class PaytmSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final EditText merchantIdInput;

  @NonNull
  public final EditText merchantKeyInput;

  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteButton;

  /**
   * Each lookup searches the whole tree under rootView, so each id must exist in
   * g6_paytm_settings.
   */
  private PaytmSettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(R.id.g6_paytm_back);
    this.loading = rootView.findViewById(R.id.g6_paytm_loading);
    this.fieldsContainer = rootView.findViewById(R.id.g6_paytm_fields);
    this.merchantIdInput = rootView.findViewById(R.id.g6_paytm_merchant_id);
    this.merchantKeyInput = rootView.findViewById(R.id.g6_paytm_merchant_key);
    this.accountSpinner = rootView.findViewById(R.id.g6_paytm_account);
    this.saveButton = rootView.findViewById(R.id.g6_paytm_save);
    this.deleteButton = rootView.findViewById(R.id.g6_paytm_delete);
  }

  @NonNull
  public static PaytmSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false for attach means the root is never added to parent here; parent only supplies
    // layout params, and the caller adds getRoot() itself.
    return new PaytmSettingsBinding((LinearLayout) inflater.inflate(R.layout.g6_paytm_settings, parent, false));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
