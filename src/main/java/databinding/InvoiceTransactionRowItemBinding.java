/*
 * Inflates or binds one invoice_transaction_row_item, a LinearLayout that holds a label and a
 * value. inflate always inflates unattached, adds the root to the parent by hand when asked, and
 * passes the root to bind. bind requires txt_label and then txt_value before it builds the
 * binding. A missing view ends in a NullPointerException that names its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of the invoice_transaction_row_item layout: a label and its value on one line.
 */
public final class InvoiceTransactionRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtValue;

  private InvoiceTransactionRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLabel,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceTransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.invoice_transaction_row_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTransactionRowItemBinding bind(@NonNull View rootView) {
    // id moves to txt_value only after txt_label is found, so the message names the first missing
    // view; with both absent it names txt_label.
    int id = R.id.txt_label;
    TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
    if (txtLabel != null) {
      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue != null) {
        return new InvoiceTransactionRowItemBinding((LinearLayout) rootView, txtLabel, txtValue);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
