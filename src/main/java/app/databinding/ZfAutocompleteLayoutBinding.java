/*
 * Binds an autocomplete include that is already inflated. bind looks for the auto_title field
 * under the given root, throws at once if it is absent, and stores the root and the field. getRoot
 * returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * The autocomplete field include (zf_autocomplete_layout): input is its text field, which
 * AutocompleteFieldController drives through the same root.
 */
public final class ZfAutocompleteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView input;

  public ZfAutocompleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfAutocompleteLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children, not the root itself.
    AutoCompleteTextView input = ViewBindings.findChildViewById(rootView, R.id.auto_title);
    if (input == null) {
      // The message names the missing id through its resource name, so the failing layout can be
      // identified.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.auto_title)));
    }
    // The cast assumes the include's root is a LinearLayout; any other root throws
    // ClassCastException.
    return new ZfAutocompleteLayoutBinding((LinearLayout) rootView, input);
  }
}
