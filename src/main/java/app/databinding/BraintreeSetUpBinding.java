/*
 * Collects the views of a gateway setup form: four credential text fields, a currency picker,
 * back, delete and save controls, a loading spinner and a web view. Whoever creates the binding
 * passes each of them in. No lookup or validation happens here, so the fields are only as complete
 * as the arguments.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;

/**
 * The Braintree gateway setup form (braintree_set_up_layout).
 */
public final class BraintreeSetUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final RobotoRegularEditText clientSecretKeyEdittext;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final LinearLayout deleteBtn;

  /**
   * InsetAwareLinearLayout is the type of both the fields container and the save button layout.
   */
  @NonNull
  public final InsetAwareLinearLayout fieldsContainer;

  /**
   * This is another binding, not a view; reach the spinner's views through its fields.
   */
  @NonNull
  public final LoadingSpinnerBinding2 loadingSpinner;

  @NonNull
  public final RobotoRegularEditText merchantIdEditText;

  @NonNull
  public final RobotoRegularEditText privateEdittext;

  @NonNull
  public final RobotoRegularEditText publickeyEdittext;

  @NonNull
  public final RobotoMediumTextView saveBtn;

  @NonNull
  public final InsetAwareLinearLayout saveBtnLayout;

  @NonNull
  public final WebView webView;

  public BraintreeSetUpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backBtn,
      @NonNull RobotoRegularEditText clientSecretKeyEdittext, @NonNull Spinner currencySpinner,
      @NonNull LinearLayout deleteBtn, @NonNull InsetAwareLinearLayout fieldsContainer,
      @NonNull LoadingSpinnerBinding2 loadingSpinner,
      @NonNull RobotoRegularEditText merchantIdEditText,
      @NonNull RobotoRegularEditText privateEdittext,
      @NonNull RobotoRegularEditText publickeyEdittext, @NonNull RobotoMediumTextView saveBtn,
      @NonNull InsetAwareLinearLayout saveBtnLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clientSecretKeyEdittext = clientSecretKeyEdittext;
    this.currencySpinner = currencySpinner;
    this.deleteBtn = deleteBtn;
    this.fieldsContainer = fieldsContainer;
    this.loadingSpinner = loadingSpinner;
    this.merchantIdEditText = merchantIdEditText;
    this.privateEdittext = privateEdittext;
    this.publickeyEdittext = publickeyEdittext;
    this.saveBtn = saveBtn;
    this.saveBtnLayout = saveBtnLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout root typed as View, as ViewBinding requires.
    return rootView;
  }
}
