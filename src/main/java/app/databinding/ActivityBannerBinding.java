package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of zohobooks_banner_activity: its progress spinner and toolbar, built by the banking
 * entry screen once each view is found.
 */
public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ToolbarBinding zbBannerToolbar;

  public ActivityBannerBinding(@NonNull LinearLayout rootView, @NonNull ProgressBarBinding progressBar,
      @NonNull ToolbarBinding zbBannerToolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.zbBannerToolbar = zbBannerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
