/*
 * Holds the root and the single text view of one suggestion row, both supplied by the caller.
 * getRoot returns the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * One autocomplete suggestion (simple_auto_complete).
 */
public final class AutoCompleteItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView autoCompleteText;

  /**
   * No view lookup happens here, so both views must already be found.
   */
  public AutoCompleteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView autoCompleteText) {
    this.rootView = rootView;
    this.autoCompleteText = autoCompleteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
