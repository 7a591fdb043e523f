/*
 * Builds a holder for a toolbar layout whose root is an InsetAwareToolbar with a
 * RobotoMediumTextView child. bind looks that child up by id and either builds the holder or
 * throws. The constructor stores the label twice, so labelView and toolbarTitle always name the
 * same view. Through bind, toolbar and toolbarRoot are also the same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.insets.InsetAwareToolbar;

public final class ToolbarBinding3 implements ViewBinding {
  @NonNull
  public final InsetAwareToolbar toolbar;

  @NonNull
  public final RobotoMediumTextView labelView;

  @NonNull
  public final InsetAwareToolbar toolbarRoot;

  @NonNull
  public final RobotoMediumTextView toolbarTitle;

  public ToolbarBinding3(@NonNull InsetAwareToolbar toolbar,
      @NonNull RobotoMediumTextView labelView, @NonNull InsetAwareToolbar toolbarRoot) {
    this.toolbar = toolbar;
    this.labelView = labelView;
    this.toolbarTitle = labelView;
    this.toolbarRoot = toolbarRoot;
  }

  /**
   * Returns toolbar, not toolbarRoot. The two differ only if the constructor is called directly
   * with different toolbars.
   */
  @Override
  @NonNull
  public final InsetAwareToolbar getRoot() {
    return toolbar;
  }

  @NonNull
  public static ToolbarBinding3 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.label;
      RobotoMediumTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not an InsetAwareToolbar.
      InsetAwareToolbar toolbarRoot = (InsetAwareToolbar) rootView;

      return new ToolbarBinding3((InsetAwareToolbar) rootView, labelView, toolbarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, so a layout missing the label view fails with the id's name
    // instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
