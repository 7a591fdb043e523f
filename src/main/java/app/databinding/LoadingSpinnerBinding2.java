package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The loading spinner include as the setup forms hold it: only its root, which the forms show and
 * hide while a request runs.
 */
public final class LoadingSpinnerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LoadingSpinnerBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
