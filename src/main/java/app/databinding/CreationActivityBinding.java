/*
 * Inflates creation_activity with no parent and binds its demo footer. A layout without
 * demo_footer_layout makes inflate throw a NullPointerException that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of creation_activity: the screen's content over the demo organisation's footer.
 */
public final class CreationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DemoFooterBinding demoFooter;

  private CreationActivityBinding(@NonNull LinearLayout rootView, @NonNull DemoFooterBinding demoFooter) {
    this.rootView = rootView;
    this.demoFooter = demoFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.creation_activity, null, false);
    int id = R.id.demo_footer_layout;
    // The footer is an included layout, bound through DemoFooterBinding from the view found under
    // the root.
    View footer = ViewBindings.findChildViewById(root, id);
    if (footer != null) {
      return new CreationActivityBinding((LinearLayout) root, DemoFooterBinding.bind(footer));
    }
    // Reached only when the footer is absent. The message carries the id's resource name rather
    // than the raw number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
