/*
 * Inflates g6_add_template_bank_details and keeps its web view, progress bar and save button.
 * inflate builds the root, and the private constructor looks each child up by ID once, so callers
 * read the fields directly instead of searching again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of g6_add_template_bank_details: the bank details editor of a template.
 */
public final class AddTemplateBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  private AddTemplateBankDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The IDs are searched from the root downward, so each view must sit inside this layout.
    this.webView = rootView.findViewById(R.id.web_view);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.saveButton = rootView.findViewById(R.id.save_button);
  }

  @NonNull
  public static AddTemplateBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller adds the view.
    // The cast requires a LinearLayout root.
    return new AddTemplateBankDetailsBinding((LinearLayout) inflater.inflate(R.layout.g6_add_template_bank_details, parent, false));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
