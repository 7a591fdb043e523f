/*
 * Holds the organisation error screen's root, message text, retry button and nested toolbar
 * binding, all set once by the constructor.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularButton;
import com.zoho.finance.views.RobotoRegularTextView;

/** Binding of no_org_layout: the organisation error message, the retry button and the toolbar. */
public final class OrgErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView message;

  @NonNull
  public final RobotoRegularButton refresh;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding3 toolBar;

  public OrgErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularTextView message,
      @NonNull RobotoRegularButton refresh, @NonNull ToolbarBinding3 toolBar) {
    this.rootView = rootView;
    this.message = message;
    this.refresh = refresh;
    this.toolBar = toolBar;
  }

  /**
   * Narrower return type, so callers get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
