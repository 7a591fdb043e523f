/*
 * Inflates vendor_fund_transfer and hands out its views. inflate builds the root, binds the
 * toolbar include through ToolbarBinding, and looks up the bank spinner, edit-account view,
 * payments toggle text and payments layout by id. The private constructor then stores them. There
 * is no binding state; getRoot returns the inflated LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of vendor_fund_transfer: the debit account, its edit button and the payments made. */
public final class VendorTransferViews implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding fundTransferToolbar;

  @NonNull
  public final Spinner bankSpinner;

  @NonNull
  public final View editAccount;

  @NonNull
  public final TextView paymentsToggleText;

  @NonNull
  public final LinearLayout paymentsLayout;

  private VendorTransferViews(@NonNull LinearLayout rootView, @NonNull ToolbarBinding fundTransferToolbar,
      @NonNull Spinner bankSpinner, @NonNull View editAccount, @NonNull TextView paymentsToggleText,
      @NonNull LinearLayout paymentsLayout) {
    this.rootView = rootView;
    this.fundTransferToolbar = fundTransferToolbar;
    this.bankSpinner = bankSpinner;
    this.editAccount = editAccount;
    this.paymentsToggleText = paymentsToggleText;
    this.paymentsLayout = paymentsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorTransferViews inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // add. The cast assumes the layout's root element is a LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.vendor_fund_transfer, null, false);
    // The arguments follow the constructor's order. The toolbar is bound from the include's own
    // root view, found by its id.
    return new VendorTransferViews(root, ToolbarBinding.bind(root.findViewById(R.id.fund_transfer_toolbar)),
        root.findViewById(R.id.bank_spinner), root.findViewById(R.id.edit_account),
        root.findViewById(R.id.payments_toggle_text), root.findViewById(R.id.payments_layout));
  }
}
