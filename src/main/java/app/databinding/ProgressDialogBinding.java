package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The progress dialog's content (custom_progress_dialog): a spinner and the loading text.
 */
public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView loadingText;

  public ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
