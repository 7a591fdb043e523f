/*
 * Binds an inflated toolbar layout: bind finds the title view under the InsetAwareToolbar root and
 * keeps both. The private constructor makes bind the only entry point.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.insets.InsetAwareToolbar;

/** Binding of toolbar: a toolbar holding its title. */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final InsetAwareToolbar rootView;

  @NonNull
  public final RobotoMediumTextView title;

  private ToolbarBinding(@NonNull InsetAwareToolbar rootView, @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public InsetAwareToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's descendants, so the title must sit inside the
    // toolbar.
    RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // A missing title fails here, at bind time, with the full resource name in package:id/title
      // form, instead of as a null dereference later.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    // The cast needs the bound view to be an InsetAwareToolbar.
    return new ToolbarBinding((InsetAwareToolbar) rootView, title);
  }
}
