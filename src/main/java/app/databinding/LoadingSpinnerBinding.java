/*
 * Binds a loading layout whose root LinearLayout also serves as its content layout, after checking
 * that the layout contains a loading spinner. rootView, contentLayout and rootLayout all refer to
 * that one root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

public final class LoadingSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Always the same object as rootView, because the constructor assigns both from one argument.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public LoadingSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the spinner id when the spinner is absent. The cast at the
   * top runs first, so a root that is not a LinearLayout fails with ClassCastException before the
   * spinner is checked.
   */
  @NonNull
  public static LoadingSpinnerBinding bind(@NonNull View rootView) {
    // the root layout is both the root and the content layout
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      // The spinner is looked up only to confirm that it exists and is not kept afterwards.
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
      if (loadingSpinner == null) {
        id = R.id.loading_spinner;
        break missingId;
      }

      return new LoadingSpinnerBinding((LinearLayout) rootView, contentLayout);
    }
    // Reached only when the spinner lookup failed; id was set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
