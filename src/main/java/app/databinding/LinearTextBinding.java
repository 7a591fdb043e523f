/*
 * Plain view binding that holds a LinearLayout root and its single text view, both supplied by the
 * caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RobotoRegularTextView textView;

  public LinearTextBinding(@NonNull LinearLayout rootLayout, @NonNull RobotoRegularTextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  /**
   * The root is the LinearLayout given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
