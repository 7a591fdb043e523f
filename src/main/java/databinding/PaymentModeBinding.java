/*
 * Inflates the payment-mode bottom sheet, and the constructor finds its card, bank and UPI
 * checkboxes, loading view and save button by id. Because the constructor is public, callers that
 * already hold an inflated LinearLayout root can also use it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of payment_mode_bottom_sheet: the three payment mode checks, the loading view and save. */
public final class PaymentModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cardCheckBox;

  @NonNull
  public final CheckBox bankCheckBox;

  @NonNull
  public final CheckBox upiCheckBox;

  @NonNull
  public final View loadingView;

  @NonNull
  public final Button saveButton;

  public PaymentModeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.cardCheckBox = rootView.findViewById(R.id.card_check_box);
    this.bankCheckBox = rootView.findViewById(R.id.bank_check_box);
    this.upiCheckBox = rootView.findViewById(R.id.upi_check_box);
    this.loadingView = rootView.findViewById(R.id.loading_view);
    this.saveButton = rootView.findViewById(R.id.save_button);
  }

  @NonNull
  public static PaymentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach always false lets the parent supply layout params while returning the
    // sheet's own root. Attaching is then done by hand only when a parent was given, so a true
    // flag with a null parent just skips the add.
    View root = inflater.inflate(R.layout.payment_mode_bottom_sheet, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new PaymentModeBinding((LinearLayout) root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
