/*
 * Holds the root, inner container, promotion text and upgrade control of a footer view. The caller
 * finds them all and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The plan promotion footer under the list: its text and the upgrade button.
 */
public final class BillingPromotionFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView promotionText;

  /**
   * Typed as plain View, so any widget can serve as the upgrade control; a caller that needs
   * Button methods must cast it.
   */
  @NonNull
  public final View upgradeButton;

  public BillingPromotionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView promotionText,
      @NonNull View upgradeButton) {
    this.rootView = rootView;
    this.container = container;
    this.promotionText = promotionText;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
