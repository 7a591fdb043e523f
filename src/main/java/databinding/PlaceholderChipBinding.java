/*
 * Holds a placeholder chip's LinearLayout root with its value text and remove icon. The caller
 * finds all three and hands them to the constructor, which stores them without checks; getRoot
 * returns that root so the chip can be added to its container.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of chips_layout_with_line_border: a chosen placeholder with its remove icon.
 */
public final class PlaceholderChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final RobotoRegularTextView value;

  public PlaceholderChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView remove,
      @NonNull RobotoRegularTextView value) {
    this.rootView = rootView;
    this.remove = remove;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
