/*
 * Inflates the payment screen and looks up each of its views, wrapping the toolbar include in its
 * own binding. Every lookup goes through find, which throws as soon as an id is absent. The
 * finished binding keeps all views as final fields, and getRoot returns the root LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Views of the ICICI payment screen (pay_via_icici). inflate looks each view up by id; the first
 * missing one aborts with a NullPointerException naming it.
 */
public final class PayViaIciciBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ToolbarBinding3 toolBar;
  @NonNull public final TextView transactionNumber;
  @NonNull public final TextView balanceAmount;
  @NonNull public final LinearLayout debitAccountLayout;
  @NonNull public final Spinner debitAccountSpinner;
  @NonNull public final Button editAccount;
  @NonNull public final Button deleteAccount;
  @NonNull public final Button addAccount;
  @NonNull public final Button payButton;

  private PayViaIciciBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding3 toolBar,
      @NonNull TextView transactionNumber, @NonNull TextView balanceAmount,
      @NonNull LinearLayout debitAccountLayout, @NonNull Spinner debitAccountSpinner,
      @NonNull Button editAccount, @NonNull Button deleteAccount, @NonNull Button addAccount,
      @NonNull Button payButton) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.transactionNumber = transactionNumber;
    this.balanceAmount = balanceAmount;
    this.debitAccountLayout = debitAccountLayout;
    this.debitAccountSpinner = debitAccountSpinner;
    this.editAccount = editAccount;
    this.deleteAccount = deleteAccount;
    this.addAccount = addAccount;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViaIciciBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout params from a container until the caller
    // attaches it.
    View rootView = inflater.inflate(R.layout.pay_via_icici, null, false);
    // Java evaluates arguments left to right, so the lookups run in the order written, starting
    // with tool_bar. The first missing id stops the rest. A view of the wrong class fails its cast
    // with a ClassCastException instead.
    return new PayViaIciciBinding((LinearLayout) rootView, ToolbarBinding3.bind(find(rootView, R.id.tool_bar)),
        (TextView) find(rootView, R.id.transaction_number), (TextView) find(rootView, R.id.balance_amount),
        (LinearLayout) find(rootView, R.id.debit_account_layout), (Spinner) find(rootView, R.id.debit_account_spinner),
        (Button) find(rootView, R.id.edit_account), (Button) find(rootView, R.id.delete_account),
        (Button) find(rootView, R.id.add_account), (Button) find(rootView, R.id.pay_button));
  }

  /**
   * Returns the child with this id or throws. For example, a layout lacking pay_button throws
   * "Missing required view with ID: " followed by that id's full resource name.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
