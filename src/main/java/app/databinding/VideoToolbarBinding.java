/*
 * Binds a toolbar layout by finding its play icon, title, title container and dropdown arrow under
 * the root, which must be an InsetAwareMaterialToolbar. The checks run in a fixed order, and the
 * first missing view stops the bind with a NullPointerException that names its id. The play icon
 * ComposeView must exist but is not kept in the binding, so getRoot, title, titleContainer and
 * dropdownArrow are what callers can reach.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.insets.InsetAwareMaterialToolbar;

public final class VideoToolbarBinding implements ViewBinding {
  @NonNull
  public final InsetAwareMaterialToolbar rootView;

  @NonNull
  public final RobotoMediumTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final AppCompatImageView dropdownArrow;

  /**
   * Parameters match the fields one to one; bind passes the views in this order.
   */
  public VideoToolbarBinding(@NonNull InsetAwareMaterialToolbar rootView,
      @NonNull RobotoMediumTextView title, @NonNull LinearLayout titleContainer,
      @NonNull AppCompatImageView dropdownArrow) {
    this.rootView = rootView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.dropdownArrow = dropdownArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id set to the first view that
    // was not found.
    missingId: {
      id = R.id.play_icon_compose_view;
      ComposeView playIconComposeView = ViewBindings.findChildViewById(rootView, id);
      if (playIconComposeView == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_dropdown_arrow;
      AppCompatImageView titleDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (titleDropdownArrow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an InsetAwareMaterialToolbar.
      return new VideoToolbarBinding((InsetAwareMaterialToolbar) rootView, title, titleContainer,
          titleDropdownArrow);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
