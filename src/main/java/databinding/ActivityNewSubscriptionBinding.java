/*
 * Inflates activity_new_subscription and keeps its root together with the ComposeView found inside
 * it. Construction goes only through inflate, because the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of activity_new_subscription: the compose view the subscription screens are drawn in.
 */
public final class ActivityNewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private ActivityNewSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root detached. The root is cast to
    // FrameLayout below, so the layout's top view must be one.
    View root = inflater.inflate(R.layout.activity_new_subscription, null, false);
    ComposeView composeView = ViewBindings.findChildViewById(root, R.id.compose_view);
    // A missing compose_view throws with that view's resource name, instead of leaving a null
    // field to fail later.
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.compose_view)));
    }
    return new ActivityNewSubscriptionBinding((FrameLayout) root, composeView);
  }
}
