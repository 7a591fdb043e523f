package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.insets.InsetAwareRelativeLayout;

/**
 * The screen shown when the user has no organisation (no_org_layout_new): a warning, a message
 * and the log-out action.
 */
public final class NoOrgLayoutBinding implements ViewBinding {
  @NonNull
  public final InsetAwareRelativeLayout rootView;

  @NonNull
  public final LinearLayout logoutIcon;

  public NoOrgLayoutBinding(@NonNull InsetAwareRelativeLayout rootView,
      @NonNull LinearLayout logoutIcon) {
    this.rootView = rootView;
    this.logoutIcon = logoutIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
