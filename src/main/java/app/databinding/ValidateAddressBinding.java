/*
 * Checks that a validate-address layout contains its loader and its validate-again text, then
 * wraps the root; only the root RelativeLayout is kept. If either child is missing, bind throws a
 * NullPointerException that names the missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.invoice.views.ThreeDotsLoader;

public final class ValidateAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public ValidateAddressBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ValidateAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.validate_address_loader;
      ThreeDotsLoader validateAddressLoader = ViewBindings.findChildViewById(rootView, id);
      if (validateAddressLoader == null) {
        break missingId;
      }

      id = R.id.validate_again_tv;
      RobotoMediumTextView validateAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (validateAgainTv == null) {
        break missingId;
      }

      return new ValidateAddressBinding((RelativeLayout) rootView);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
