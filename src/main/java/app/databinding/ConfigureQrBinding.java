/*
 * Gives typed access to the views of the UPI QR configuration sheet. inflate builds the view tree
 * from the layout and hands it to bind. bind finds each child by id beneath the root, wraps the
 * progress include in its own binding and passes all of them to the constructor. If an id is not
 * found, bind stops at that one and throws instead of building a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularSwitchCompat;

/**
 * The UPI QR configuration sheet (configure_qr): the QR choice and type, the UPI id with its
 * confirmation, the scanner that reads a UPI QR, the description and save, and the progress
 * include.
 */
public final class ConfigureQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RobotoRegularSwitchCompat qrChoice;

  @NonNull
  public final LinearLayout invoiceQrDetails;

  @NonNull
  public final Spinner qrCodeTypeSpinner;

  @NonNull
  public final LinearLayout upiDetails;

  @NonNull
  public final RobotoRegularEditText upiId;

  @NonNull
  public final RobotoRegularEditText confirmUpiId;

  @NonNull
  public final AppCompatImageView scanner;

  @NonNull
  public final RobotoRegularEditText qrDescription;

  @NonNull
  public final RobotoMediumTextView save;

  @NonNull
  public final LoadingSpinnerBinding progressBar;

  public ConfigureQrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull RobotoRegularSwitchCompat qrChoice, @NonNull LinearLayout invoiceQrDetails,
      @NonNull Spinner qrCodeTypeSpinner, @NonNull LinearLayout upiDetails,
      @NonNull RobotoRegularEditText upiId, @NonNull RobotoRegularEditText confirmUpiId,
      @NonNull AppCompatImageView scanner, @NonNull RobotoRegularEditText qrDescription,
      @NonNull RobotoMediumTextView save, @NonNull LoadingSpinnerBinding progressBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.qrChoice = qrChoice;
    this.invoiceQrDetails = invoiceQrDetails;
    this.qrCodeTypeSpinner = qrCodeTypeSpinner;
    this.upiDetails = upiDetails;
    this.upiId = upiId;
    this.confirmUpiId = confirmUpiId;
    this.scanner = scanner;
    this.qrDescription = qrDescription;
    this.save = save;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root get layout params from
    // parent without being added yet; when asked for, the add is done by hand on the next line.
    View root = inflater.inflate(R.layout.configure_qr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths yield the same binding.
    return bind(root);
  }

  /** Looks the views up in layout order; the thrown message names the first one missing. */
  @NonNull
  public static ConfigureQrBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the labelled
    // block, id still holds the id that failed.
    int id;
    missingId: {
      id = R.id.root_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.qr_choice;
      RobotoRegularSwitchCompat qrChoice = ViewBindings.findChildViewById(rootView, id);
      if (qrChoice == null) {
        break missingId;
      }

      id = R.id.invoice_qr_details;
      LinearLayout invoiceQrDetails = ViewBindings.findChildViewById(rootView, id);
      if (invoiceQrDetails == null) {
        break missingId;
      }

      id = R.id.qr_code_type_spinner;
      Spinner qrCodeTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTypeSpinner == null) {
        break missingId;
      }

      id = R.id.upi_details;
      LinearLayout upiDetails = ViewBindings.findChildViewById(rootView, id);
      if (upiDetails == null) {
        break missingId;
      }

      id = R.id.upi_id;
      RobotoRegularEditText upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      id = R.id.confirm_upi_id;
      RobotoRegularEditText confirmUpiId = ViewBindings.findChildViewById(rootView, id);
      if (confirmUpiId == null) {
        break missingId;
      }

      id = R.id.scanner;
      AppCompatImageView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.qr_description;
      RobotoRegularEditText qrDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrDescription == null) {
        break missingId;
      }

      id = R.id.save;
      RobotoMediumTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The include is looked up as a plain View because its own binding class describes it;
      // LoadingSpinnerBinding.bind then maps the views inside it.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LoadingSpinnerBinding progressBar = LoadingSpinnerBinding.bind(progressBarView);

      // The root is cast to LinearLayout, so a root of any other type throws a ClassCastException
      // here rather than the missing-view error.
      return new ConfigureQrBinding((LinearLayout) rootView, rootLayout, qrChoice,
          invoiceQrDetails, qrCodeTypeSpinner, upiDetails, upiId, confirmUpiId, scanner,
          qrDescription, save, progressBar);
    }
    // Only reached by a break. For example, if upi_id and save are both absent, the upi_id lookup
    // fails first and id is R.id.upi_id, so the message names that resource alone. getResourceName
    // turns the int into the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
