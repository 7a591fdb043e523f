/*
 * Groups the views of a payment gateway setup form: the credential fields, the payment-type
 * checkboxes, a currency picker, back, delete and save controls, a loading spinner and a web view.
 * The binding does no lookup of its own. Whoever creates it finds every view and passes it to the
 * constructor, and the fields then give direct access to them.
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
import com.zoho.finance.views.RobotoRegularCheckBox;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;

/**
 * The Authorize.Net gateway setup form (authorize_set_up_layout).
 */
public final class AuthorizeSetUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularEditText apiLoginIdEdittext;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final RobotoRegularCheckBox bankCheckbox;

  @NonNull
  public final RobotoRegularCheckBox creditCardCb;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final InsetAwareLinearLayout fieldsContainer;

  /**
   * This is a nested binding rather than a view; the spinner's views are reached through its
   * fields.
   */
  @NonNull
  public final LoadingSpinnerBinding2 loadingSpinner;

  @NonNull
  public final RobotoMediumTextView saveBtn;

  @NonNull
  public final InsetAwareLinearLayout saveBtnLayout;

  @NonNull
  public final RobotoRegularEditText secureTransactionEdittext;

  @NonNull
  public final WebView webView;

  public AuthorizeSetUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularEditText apiLoginIdEdittext, @NonNull LinearLayout backBtn,
      @NonNull RobotoRegularCheckBox bankCheckbox, @NonNull RobotoRegularCheckBox creditCardCb,
      @NonNull Spinner currencySpinner, @NonNull LinearLayout deleteBtn,
      @NonNull InsetAwareLinearLayout fieldsContainer,
      @NonNull LoadingSpinnerBinding2 loadingSpinner, @NonNull RobotoMediumTextView saveBtn,
      @NonNull InsetAwareLinearLayout saveBtnLayout,
      @NonNull RobotoRegularEditText secureTransactionEdittext, @NonNull WebView webView) {
    this.rootView = rootView;
    this.apiLoginIdEdittext = apiLoginIdEdittext;
    this.backBtn = backBtn;
    this.bankCheckbox = bankCheckbox;
    this.creditCardCb = creditCardCb;
    this.currencySpinner = currencySpinner;
    this.deleteBtn = deleteBtn;
    this.fieldsContainer = fieldsContainer;
    this.loadingSpinner = loadingSpinner;
    this.saveBtn = saveBtn;
    this.saveBtnLayout = saveBtnLayout;
    this.secureTransactionEdittext = secureTransactionEdittext;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout root typed as View, as ViewBinding requires.
    return rootView;
  }
}
