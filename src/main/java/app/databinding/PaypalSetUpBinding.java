/*
 * Holds the PayPal setup form's views, found by id in bind and handed to the constructor as one
 * fixed set. inflate inflates without attaching, adds the root to the parent itself only when
 * asked, and then binds. bind checks every required id in a fixed order and throws on the first
 * one missing, naming it in the message. The loading spinner is found as a plain view and wrapped
 * in a LoadingSpinnerBinding2, so callers work with it through that binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * The PayPal gateway setup form (paypal_set_up_layout): the Payflow Pro fields (partner, vendor,
 * user name, password), the Payments Pro fields (API user name, API password, signature), the
 * three payment options and the API option's fields.
 */
public final class PaypalSetUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final EditText partnerNameField;

  @NonNull
  public final EditText vendorNameField;

  @NonNull
  public final EditText userNameField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final EditText apiUserNameField;

  @NonNull
  public final EditText apiPasswordField;

  @NonNull
  public final EditText signatureField;

  /**
   * The three payment options are separate CheckBoxes, and nothing in this binding makes them
   * exclusive of one another.
   */
  @NonNull
  public final CheckBox primaryOptionCheckbox;

  @NonNull
  public final CheckBox secondaryOptionCheckbox;

  @NonNull
  public final CheckBox apiOptionCheckbox;

  @NonNull
  public final EditText apiKeyField;

  @NonNull
  public final EditText orgUnitIdField;

  @NonNull
  public final EditText apiIdentifierField;

  @NonNull
  public final LinearLayout saveBtnLayout;

  @NonNull
  public final Button saveBtn;

  /**
   * This field is a binding rather than a view: bind wraps the view found under loading_spinner,
   * which must be a LinearLayout.
   */
  @NonNull
  public final LoadingSpinnerBinding2 loadingSpinner;

  /**
   * The constructor only stores what it is given and checks nothing. bind is the path that
   * verifies each view exists before building the binding.
   */
  public PaypalSetUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView backBtn, @NonNull TextView deleteBtn, @NonNull LinearLayout fieldsContainer, @NonNull Spinner currencySpinner, @NonNull EditText partnerNameField, @NonNull EditText vendorNameField, @NonNull EditText userNameField, @NonNull EditText passwordField, @NonNull EditText apiUserNameField, @NonNull EditText apiPasswordField, @NonNull EditText signatureField, @NonNull CheckBox primaryOptionCheckbox, @NonNull CheckBox secondaryOptionCheckbox, @NonNull CheckBox apiOptionCheckbox, @NonNull EditText apiKeyField, @NonNull EditText orgUnitIdField, @NonNull EditText apiIdentifierField, @NonNull LinearLayout saveBtnLayout, @NonNull Button saveBtn,
      @NonNull LoadingSpinnerBinding2 loadingSpinner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.fieldsContainer = fieldsContainer;
    this.currencySpinner = currencySpinner;
    this.partnerNameField = partnerNameField;
    this.vendorNameField = vendorNameField;
    this.userNameField = userNameField;
    this.passwordField = passwordField;
    this.apiUserNameField = apiUserNameField;
    this.apiPasswordField = apiPasswordField;
    this.signatureField = signatureField;
    this.primaryOptionCheckbox = primaryOptionCheckbox;
    this.secondaryOptionCheckbox = secondaryOptionCheckbox;
    this.apiOptionCheckbox = apiOptionCheckbox;
    this.apiKeyField = apiKeyField;
    this.orgUnitIdField = orgUnitIdField;
    this.apiIdentifierField = apiIdentifierField;
    this.saveBtnLayout = saveBtnLayout;
    this.saveBtn = saveBtn;
    this.loadingSpinner = loadingSpinner;
  }

  /**
   * Returns the RelativeLayout this binding was built on, which is the view callers attach or
   * display.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies the root's layout params. The root
    // is added by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.paypal_set_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalSetUpBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labelled block gives every lookup an early exit: a failed lookup breaks out to the
    // shared throw at the end. Reaching the return inside the block means every view was found.
    missingId: {
      // Each step sets id, looks the view up with the type of the local it is assigned to, and
      // breaks if it is absent. The lookups run in field order, so when several views are missing
      // only the first in this order is reported.
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.fields_container;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.currency_spinner;
      Spinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.partner_name_field;
      EditText partnerNameField = ViewBindings.findChildViewById(rootView, id);
      if (partnerNameField == null) {
        break missingId;
      }

      id = R.id.vendor_name_field;
      EditText vendorNameField = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameField == null) {
        break missingId;
      }

      id = R.id.user_name_field;
      EditText userNameField = ViewBindings.findChildViewById(rootView, id);
      if (userNameField == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.api_user_name_field;
      EditText apiUserNameField = ViewBindings.findChildViewById(rootView, id);
      if (apiUserNameField == null) {
        break missingId;
      }

      id = R.id.api_password_field;
      EditText apiPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (apiPasswordField == null) {
        break missingId;
      }

      id = R.id.signature_field;
      EditText signatureField = ViewBindings.findChildViewById(rootView, id);
      if (signatureField == null) {
        break missingId;
      }

      id = R.id.primary_option_checkbox;
      CheckBox primaryOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (primaryOptionCheckbox == null) {
        break missingId;
      }

      id = R.id.secondary_option_checkbox;
      CheckBox secondaryOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (secondaryOptionCheckbox == null) {
        break missingId;
      }

      id = R.id.api_option_checkbox;
      CheckBox apiOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (apiOptionCheckbox == null) {
        break missingId;
      }

      id = R.id.api_key_field;
      EditText apiKeyField = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyField == null) {
        break missingId;
      }

      id = R.id.org_unit_id_field;
      EditText orgUnitIdField = ViewBindings.findChildViewById(rootView, id);
      if (orgUnitIdField == null) {
        break missingId;
      }

      id = R.id.api_identifier_field;
      EditText apiIdentifierField = ViewBindings.findChildViewById(rootView, id);
      if (apiIdentifierField == null) {
        break missingId;
      }

      id = R.id.save_btn_layout;
      LinearLayout saveBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Found as a plain View and cast to LinearLayout only when it is wrapped below. A different
      // root type there throws a ClassCastException rather than the missing-view error.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // rootView must be the form's RelativeLayout. The cast throws otherwise, and only after
      // every child view has already been found.
      return new PaypalSetUpBinding((RelativeLayout) rootView, backBtn, deleteBtn, fieldsContainer, currencySpinner, partnerNameField, vendorNameField, userNameField, passwordField, apiUserNameField, apiPasswordField, signatureField, primaryOptionCheckbox, secondaryOptionCheckbox, apiOptionCheckbox, apiKeyField, orgUnitIdField, apiIdentifierField, saveBtnLayout, saveBtn,
          new LoadingSpinnerBinding2((LinearLayout) loadingSpinner));
    }
    // Reached only through a break above; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
