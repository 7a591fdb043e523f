/*
 * Holds the loader's root layout and its three dot views for a caller to animate. The public
 * constructor takes the dots in the order one, three, two, so callers must pass arguments in that
 * order and not in their visual order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The three dots of the loader (three_dots_loader), which ThreeDotsLoader animates. */
public final class ThreeDotsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dotOne;

  @NonNull
  public final View dotThree;

  @NonNull
  public final View dotTwo;

  public ThreeDotsBinding(@NonNull LinearLayout rootView, @NonNull View dotOne,
      @NonNull View dotThree, @NonNull View dotTwo) {
    this.rootView = rootView;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
