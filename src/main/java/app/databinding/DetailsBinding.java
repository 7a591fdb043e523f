/*
 * Inflates details_activity detached and binds its demo footer, exposing the footer as a nested
 * DemoFooterBinding beside the LinearLayout root.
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
 * Binding of details_activity: the screen's content over the demo organisation's footer.
 */
public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DemoFooterBinding demoFooterLayout;

  private DetailsBinding(@NonNull LinearLayout rootView, @NonNull DemoFooterBinding demoFooterLayout) {
    this.rootView = rootView;
    this.demoFooterLayout = demoFooterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, attached to nothing.
    View root = inflater.inflate(R.layout.details_activity, null, false);
    int id = R.id.demo_footer_layout;
    View footer = ViewBindings.findChildViewById(root, id);
    if (footer != null) {
      // DemoFooterBinding.bind can still throw for a missing text or button inside the footer,
      // even though this lookup found the footer itself.
      return new DetailsBinding((LinearLayout) root, DemoFooterBinding.bind(footer));
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
