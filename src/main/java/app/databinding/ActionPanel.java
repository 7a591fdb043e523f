/*
 * Wraps action_panel's root and its action_view child. bind casts the given view to LinearLayout,
 * so any other root type throws ClassCastException. A layout without the child yields a null
 * actionView rather than an error.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * A panel (action_panel) whose action view stays hidden until the screen shows it.
 */
public final class ActionPanel implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final View actionView;

  public ActionPanel(@NonNull LinearLayout rootView, @Nullable View actionView) {
    this.rootView = rootView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanel bind(@NonNull View rootView) {
    // findChildViewById searches below the root, not the root view itself.
    return new ActionPanel((LinearLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.action_view));
  }
}
