package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The empty-list message: an image, the message and a hint under it. rootLayout is the root
 * itself, so hiding it hides the whole message.
 */
public final class EmptyMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RobotoRegularTextView emptyText;

  @NonNull
  public final RobotoRegularTextView hintView;

  @NonNull
  public final LinearLayout rootLayout;

  public EmptyMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull RobotoRegularTextView emptyText, @NonNull RobotoRegularTextView hintView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.hintView = hintView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up the image, the message and the hint in that order; the thrown message names the
   * first one missing.
   */
  @NonNull
  public static EmptyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      RobotoRegularTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.hint_view;
      RobotoRegularTextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;
      return new EmptyMessageBinding((LinearLayout) rootView, emptyImage, emptyText, hintView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
