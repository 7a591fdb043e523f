/*
 * Holds the no-organisation screen's root and its log-out row, both set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.insets.InsetAwareRelativeLayout;

/** Binding of no_org_layout_new: the root and the log-out action. */
public final class NoOrgLayoutBinding implements ViewBinding {
  @NonNull
  public final InsetAwareRelativeLayout rootView;

  @NonNull
  public final LinearLayout logoutIcon;

  public NoOrgLayoutBinding(@NonNull InsetAwareRelativeLayout rootView, @NonNull LinearLayout logoutIcon) {
    this.rootView = rootView;
    this.logoutIcon = logoutIcon;
  }

  /**
   * Overrides with a narrower return type, so callers get the InsetAwareRelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public InsetAwareRelativeLayout getRoot() {
    return rootView;
  }
}
