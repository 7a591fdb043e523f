/*
 * Holds the LinearLayout root of a screen together with a ComposeView for Compose content and the
 * nested binding of its header. It only stores references passed to its constructor, and getRoot
 * returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeHeaderBinding header;

  public ComposeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull ComposeHeaderBinding header) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.header = header;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
