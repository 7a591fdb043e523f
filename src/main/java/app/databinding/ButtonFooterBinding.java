/*
 * Groups the root LinearLayout of a footer with its button and six text views as final, typed
 * fields. Unlike a binding with an inflate method, it only stores references. Whoever calls the
 * constructor must already have found each view, and getRoot returns the LinearLayout that holds
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

public final class ButtonFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RobotoRegularTextView label;

  @NonNull
  public final RobotoMediumTextView titleText;

  @NonNull
  public final RobotoMediumTextView subtitleText;

  @NonNull
  public final RobotoMediumTextView amountText;

  @NonNull
  public final RobotoMediumTextView dueText;

  @NonNull
  public final RobotoMediumTextView statusText;

  /**
   * No argument is checked for null here; the NonNull annotations only state the expectation for
   * callers and lint.
   */
  public ButtonFooterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull RobotoRegularTextView label, @NonNull RobotoMediumTextView titleText,
      @NonNull RobotoMediumTextView subtitleText, @NonNull RobotoMediumTextView amountText,
      @NonNull RobotoMediumTextView dueText, @NonNull RobotoMediumTextView statusText) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dueText = dueText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
