/*
 * Builds the binding for add_or_edit_address_layout: a LinearLayout root and the ComposeView
 * inside it. inflate creates the view tree and hands it to bind. bind looks up compose_view and
 * throws if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of add_or_edit_address_layout: a layout whose only child is the ComposeView that draws the
 * address form.
 */
public final class AddOrEditAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public AddOrEditAddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOrEditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. This lets parent supply
    // the layout params while the view is built, and attachToParent alone decides whether the view
    // joins parent.
    View root = inflater.inflate(R.layout.add_or_edit_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOrEditAddressLayoutBinding bind(@NonNull View rootView) {
    // bind also accepts a view inflated elsewhere, as long as its root is a LinearLayout;
    // otherwise the cast throws.
    int id = R.id.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView != null) {
      return new AddOrEditAddressLayoutBinding((LinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
