/*
 * Binds a toolbar layout made of a RelativeLayout root, a close icon and a title text. bind checks
 * for the close icon first and then the title. It throws with the resource name of the first one
 * missing, or else keeps both views in the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;

public final class ToolbarCloseTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RobotoMediumTextView title;

  public ToolbarCloseTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCloseTitleBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so after a break it names the view that was missing;
    // for example, a missing close icon reports R.id.close and the title is never checked.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ToolbarCloseTitleBinding((RelativeLayout) rootView, close, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
