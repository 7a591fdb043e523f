package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The e-way bill portal sign-in form (ewaybill_register_fragment): GSTIN, user name, password, save, and the
 * web view the portal's page loads in.
 */
public final class SignInFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText gstinEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootScrollView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final WebView webView;

  /** The user name and password fields under the names the save listener (ClickActionListener) reads. */
  @NonNull
  public final EditText usernameEdt;

  @NonNull
  public final EditText passwordEdt;

  public SignInFormBinding(@NonNull LinearLayout rootView, @NonNull EditText gstinEt,
      @NonNull EditText passwordEt, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootScrollView, @NonNull Button saveButton,
      @NonNull EditText usernameEt, @NonNull WebView webView) {
    this.rootView = rootView;
    this.gstinEt = gstinEt;
    this.passwordEt = passwordEt;
    this.progressBar = progressBar;
    this.rootScrollView = rootScrollView;
    this.saveButton = saveButton;
    this.usernameEt = usernameEt;
    this.webView = webView;
    this.usernameEdt = usernameEt;
    this.passwordEdt = passwordEt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
