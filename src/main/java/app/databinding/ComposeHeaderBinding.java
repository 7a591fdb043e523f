package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;

/**
 * The header of the Compose-hosting sheets: a card holding a back button and the title. card is
 * the root itself, so the sheets style the whole header through it.
 */
public final class ComposeHeaderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RobotoMediumTextView title;

  public ComposeHeaderBinding(@NonNull MaterialCardView rootView, @NonNull ImageView backButton,
      @NonNull MaterialCardView card, @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.card = card;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Looks up back_button, then title; the thrown message names the first one missing. */
  @NonNull
  public static ComposeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      MaterialCardView card = (MaterialCardView) rootView;
      return new ComposeHeaderBinding((MaterialCardView) rootView, backButton, card, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
