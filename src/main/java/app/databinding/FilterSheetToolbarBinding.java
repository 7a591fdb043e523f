/*
 * Holds the three views of a filter sheet's bar: the bar's LinearLayout, its title and its close
 * icon. bind finds the two children under the view it is given and wraps them with it.
 * FilterSheetBinding.bind calls it with the view it found for custom_toolbar_layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/** The bar of a filter sheet: the sheet's title and its close button; toolbar is the bar itself. */
public final class FilterSheetToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView closeImageView;

  public FilterSheetToolbarBinding(@NonNull LinearLayout toolbar, @NonNull TextView title,
      @NonNull ImageView closeImageView) {
    this.toolbar = toolbar;
    this.title = title;
    this.closeImageView = closeImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the bar view itself, the same view that was passed to bind.
    return toolbar;
  }

  /** Looks up title, then close_image_view; the thrown message names the first one missing. */
  @NonNull
  public static FilterSheetToolbarBinding bind(@NonNull View rootView) {
    // With title present but close_image_view absent, id ends as R.id.close_image_view.
    // getResourceName then gives that ID's full package:type/entry name for the message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FilterSheetToolbarBinding((LinearLayout) rootView, title, closeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
