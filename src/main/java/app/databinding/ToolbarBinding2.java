/*
 * Binds toolbar_close_title: bind looks up the close button and then the title under the
 * RelativeLayout root, and throws if either one is absent. The id variable follows whichever
 * lookup is current, so the thrown message names the first view that was not found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of a sheet's title bar (toolbar_close_title): a close button and the title.
 */
public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  private ToolbarBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // id is set again before each lookup so that, when control falls through, it holds the id of
    // the view that failed.
    int id = R.id.close;
    ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton != null) {
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        // Both views were found; the cast needs the root to be a RelativeLayout.
        return new ToolbarBinding2((RelativeLayout) rootView, closeButton, titleText);
      }
    }
    // Reached only after a null lookup; for example, if close exists but title does not, id is
    // R.id.title and the message names the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
