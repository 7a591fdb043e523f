/*
 * Wraps an add_transporter_layout view tree and hands back its LinearLayout root and its single
 * ComposeView. inflate builds the layout, adds the root to the parent itself when asked, then
 * passes the root to bind. bind looks up compose_view under the root and either builds the binding
 * or throws an exception naming the missing id.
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
 * Binding of add_transporter_layout: a layout whose only child is the ComposeView that draws the
 * transporter form.
 */
public final class AddTransporterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private AddTransporterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTransporterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind needs, rather than
    // the parent. When attachToParent is true, the parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.add_transporter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTransporterLayoutBinding bind(@NonNull View rootView) {
    // The id is kept in a variable so the failure path can report the resource name of the view
    // that was not found.
    int id = R.id.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView != null) {
      return new AddTransporterLayoutBinding((LinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
