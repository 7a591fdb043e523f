/*
 * Holds the template picker's root LinearLayout and the ComposeView inside it that gets the
 * Compose content. There is no bind or inflate, so the caller finds both views and passes them to
 * the public constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * The template picker screen (zi_template_picker_activity), which hosts its Compose content.
 */
public final class TemplatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public TemplatePickerBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root as a View; callers that need the LinearLayout type can use the public
    // field.
    return rootView;
  }
}
