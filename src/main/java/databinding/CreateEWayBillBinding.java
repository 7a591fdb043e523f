/*
 * Inflates create_e_way_bill without attaching it and checks that its one required child,
 * compose_view, exists before wrapping it with the LinearLayout root. inflate has no attach
 * option: the parent only supplies layout parameters, and the caller must add getRoot() to a
 * container. bind can also wrap a root that was inflated elsewhere.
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
 * Binding of create_e_way_bill: a layout whose only child is the ComposeView that draws the
 * e-way bill form.
 */
public final class CreateEWayBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private CreateEWayBillBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEWayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return bind(inflater.inflate(R.layout.create_e_way_bill, parent, false));
  }

  @NonNull
  public static CreateEWayBillBinding bind(@NonNull View rootView) {
    int id = R.id.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView != null) {
      return new CreateEWayBillBinding((LinearLayout) rootView, composeView);
    }
    // Reached only when the lookup failed; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
