/*
 * Holds typed references to the views of the address_spinner_line_item layout, so callers avoid
 * repeated id lookups. The static inflate method builds the view tree and resolves each of the
 * eight child views by id in a fixed order. Only after all eight are found does it construct the
 * binding. The constructor just stores what it is given, and getRoot hands back the RelativeLayout
 * so the caller can place the row in a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

public final class AddressSpinnerLineItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView address1;

  @NonNull
  public final RobotoRegularTextView address2;

  @NonNull
  public final RobotoMediumTextView attention;

  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final RobotoRegularTextView cityAndState;

  @NonNull
  public final RobotoRegularTextView countryAndPinCode;

  @NonNull
  public final ConstraintLayout lineItem;

  @NonNull
  public final AppCompatImageView moreOption;

  public AddressSpinnerLineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView address1, @NonNull RobotoRegularTextView address2,
      @NonNull RobotoMediumTextView attention, @NonNull AppCompatImageView checkmark,
      @NonNull RobotoRegularTextView cityAndState,
      @NonNull RobotoRegularTextView countryAndPinCode, @NonNull ConstraintLayout lineItem,
      @NonNull AppCompatImageView moreOption) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.attention = attention;
    this.checkmark = checkmark;
    this.cityAndState = cityAndState;
    this.countryAndPinCode = countryAndPinCode;
    this.lineItem = lineItem;
    this.moreOption = moreOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters, and the caller must still
    // add getRoot() to a parent itself.
    View rootView = inflater.inflate(R.layout.address_spinner_line_item, parent, false);
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the throw below. Only the first missing view in this order is reported:
    // if address1 resolves but address2 does not, id still holds R.id.address2 when the block
    // exits.
    missingId: {
      id = R.id.address1;
      RobotoRegularTextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      RobotoRegularTextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.attention;
      RobotoMediumTextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.checkmark;
      AppCompatImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.city_and_state;
      RobotoRegularTextView cityAndState = ViewBindings.findChildViewById(rootView, id);
      if (cityAndState == null) {
        break missingId;
      }

      id = R.id.country_and_pin_code;
      RobotoRegularTextView countryAndPinCode = ViewBindings.findChildViewById(rootView, id);
      if (countryAndPinCode == null) {
        break missingId;
      }

      id = R.id.line_item;
      ConstraintLayout lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.more_option;
      AppCompatImageView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type raises
      // a ClassCastException here instead of the missing-view error.
      return new AddressSpinnerLineItemBinding((RelativeLayout) rootView, address1, address2,
          attention, checkmark, cityAndState, countryAndPinCode, lineItem, moreOption);
    }
    // getResourceName turns the numeric id into its qualified name, for example one ending in
    // id/address2, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
