/*
 * Wraps an included progress layout's LinearLayout root so that a parent binding can hold it as a
 * single field. bind only casts the view, and the class keeps no references to its children.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included progress_bar layout: a layout holding one spinner.
 */
public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  private ProgressBarBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    return new ProgressBarBinding((LinearLayout) rootView);
  }
}
