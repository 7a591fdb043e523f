package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of expense_line_item, the itemised-expense line form. */
public final class ExpenseLineItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final EditText amountInput;
  @NonNull public final TextView amountErrorText;
  @NonNull public final EditText etHsnOrSac;
  @NonNull public final EditText notesInput;
  @NonNull public final TextView saveButton;

  private ExpenseLineItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.amountInput = ExpenseFragmentBinding.find(rootView, R.id.amount_input);
    this.amountErrorText = ExpenseFragmentBinding.find(rootView, R.id.amount_error_text);
    this.etHsnOrSac = ExpenseFragmentBinding.find(rootView, R.id.et_hsn_or_sac);
    this.notesInput = ExpenseFragmentBinding.find(rootView, R.id.notes_input);
    this.saveButton = ExpenseFragmentBinding.find(rootView, R.id.save_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expense_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ExpenseLineItemBinding((LinearLayout) root);
  }
}
