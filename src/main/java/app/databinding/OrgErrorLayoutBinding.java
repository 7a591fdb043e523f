package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularButton;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The organisation error screen (no_org_layout): the message, a refresh button and the
 * toolbar include.
 */
public final class OrgErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView message;

  @NonNull
  public final RobotoRegularButton refresh;

  @NonNull
  public final ToolbarBinding3 toolBar;

  public OrgErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView message, @NonNull RobotoRegularButton refresh,
      @NonNull ToolbarBinding3 toolBar) {
    this.rootView = rootView;
    this.message = message;
    this.refresh = refresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
