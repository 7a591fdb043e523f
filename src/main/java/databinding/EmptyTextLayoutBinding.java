/*
 * Checks for the empty state's two required children, empty_image and then empty_text, and wraps
 * them with the LinearLayout root. There is no inflate, so this binds a view tree that already
 * exists, such as an include.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of the empty state include (empty_message): an image over a line of text.
 */
public final class EmptyTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private EmptyTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTextLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.empty_image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image != null) {
      // id is overwritten only after the image is found, so the exception names the first missing
      // view. If empty_image is present but empty_text is not, the message carries empty_text; if
      // both are absent, it carries empty_image.
      id = R.id.empty_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text != null) {
        // The cast assumes the include's root is a LinearLayout; any other root type fails here
        // with ClassCastException.
        return new EmptyTextLayoutBinding((LinearLayout) rootView, image, text);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
