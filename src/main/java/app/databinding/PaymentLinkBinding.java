/*
 * Binds the payment link details layout by looking up each required view once in the constructor,
 * then fills the text views from a PaymentLinks model through setPaymentLink. Construction goes
 * through find, which fails at once with the missing view's resource name rather than leaving a
 * null field. The included loading spinner gets its own binding, built from the view found under
 * loading_spinner. contentView, actionView, receiptImage and the place of supply and tax
 * containers are exposed, but setPaymentLink writes none of them, so their state is left to the
 * layout and to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.model.payments.PaymentLinks;

/**
 * A payment link's details (payment_links_details_layout). setPaymentLink writes the link's
 * number, customer, amount, status, URL, expiry, email, place of supply and tax into the views.
 */
public final class PaymentLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingSpinnerBinding loadingSpinner;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView paymentLinkNumber;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final Button actionView;

  @NonNull
  public final TextView expiryTime;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final LinearLayout placeOfSupplyView;

  @NonNull
  public final TextView placeOfSupplyText;

  @NonNull
  public final LinearLayout taxNameView;

  @NonNull
  public final TextView taxNameText;

  @NonNull
  public final ImageView receiptImage;

  /**
   * The root must be the layout's LinearLayout or the cast throws. Every other field is resolved
   * by id below the root, so a layout that drops any of these ids makes construction throw.
   */
  private PaymentLinkBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    loadingSpinner = LoadingSpinnerBinding.bind(find(root, R.id.loading_spinner));
    contentView = find(root, R.id.content_view);
    scrollContainer = find(root, R.id.scroll_container);
    detailsView = find(root, R.id.details_view);
    topLayout = find(root, R.id.top_layout);
    paymentLinkNumber = find(root, R.id.payment_link_number);
    customerName = find(root, R.id.customer_name);
    paymentAmount = find(root, R.id.payment_amount);
    statusText = find(root, R.id.status_text);
    contentLayout = find(root, R.id.content_layout);
    linkText = find(root, R.id.link_text);
    actionView = find(root, R.id.action_view);
    expiryTime = find(root, R.id.expiry_time);
    customerEmail = find(root, R.id.customer_email);
    placeOfSupplyView = find(root, R.id.place_of_supply_view);
    placeOfSupplyText = find(root, R.id.place_of_supply_text);
    taxNameView = find(root, R.id.tax_name_view);
    taxNameText = find(root, R.id.tax_name_text);
    receiptImage = find(root, R.id.receipt_image);
  }

  /**
   * Looks up a descendant of root by id, with T inferred from the field it is assigned to. A null
   * result becomes a NullPointerException naming the id's resource name, so a missing view is
   * reported when the binding is built rather than at first use.
   */
  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies the root's layout params. The root
    // is added to the parent by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.payment_links_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PaymentLinkBinding(root);
  }

  /** Shows the link; a null link clears the texts. */
  public void setPaymentLink(@Nullable PaymentLinks link) {
    paymentLinkNumber.setText(link == null ? null : link.getPayment_link_number());
    customerName.setText(link == null ? null : link.getCustomer_name());
    paymentAmount.setText(link == null ? null : link.getPayment_amount());
    statusText.setText(link == null ? null : link.getStatus_formatted());
    linkText.setText(link == null ? null : link.getUrl());
    // The expiry goes through the g4_expires_on format string with the formatted expiry as its
    // argument. A null link or a null expiry clears the text instead of formatting a null
    // argument.
    String expiry = link == null ? null : link.getExpiry_time_formatted();
    expiryTime.setText(expiry == null ? null : rootView.getContext().getString(R.string.g4_expires_on, expiry));
    customerEmail.setText(link == null ? null : link.getCustomer_email());
    placeOfSupplyText.setText(link == null ? null : link.getPlace_of_supply_formatted());
    taxNameText.setText(link == null ? null : link.getTax_name());
  }
}
