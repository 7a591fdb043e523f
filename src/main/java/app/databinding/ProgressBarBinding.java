package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * The progress include of the details and list screens (progress_bar). rootLayout is the root
 * itself, which the screens show while they load. In the banking entry screen progress_bar is the
 * spinner itself: that form holds only progressBar.
 */
public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  public final ProgressBar progressBar;

  public ProgressBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.progressBar = null;
  }

  public ProgressBarBinding(@NonNull ProgressBar progressBar) {
    this.rootView = null;
    this.rootLayout = null;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return progressBar != null ? progressBar : rootView;
  }

  /** The include must hold its progress indicator; the thrown message names it otherwise. */
  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    int id = R.id.progress_indicator;
    ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
    if (progressIndicator != null) {
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ProgressBarBinding((LinearLayout) rootView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
