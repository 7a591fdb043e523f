/*
 * Holds typed references to the views of the expense_line_item layout, a form for one expense line
 * whose root is a ScrollView. Instances come from inflate, which inflates the layout, adds it to
 * the parent on request, and hands the root to the private constructor. The constructor looks up
 * every view once by id and keeps each in a final field. Two fields, velogentNotes and
 * accountSpinner, are second names for views already held, so writing through either one reaches
 * the same widget.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui.ExpenseTypeSelector;

/** Binding of expense_line_item, the itemised-expense line form. */
public final class ExpenseLineItemBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as a ScrollView rather than a plain View.
   */
  @NonNull public final ScrollView rootView;
  /**
   * The same object as rootView, because the layout's root is itself the scroll view; no separate
   * lookup is made for it.
   */
  @NonNull public final ScrollView scrollView;
  @NonNull public final LinearLayout primaryContentLayout;
  @NonNull public final LinearLayout secondaryContentLayout;
  /**
   * A nested binding for the included loading spinner, so the spinner's own child views are
   * reached through it rather than through this class.
   */
  @NonNull public final LoadingSpinnerBinding loadingLayout;
  @NonNull public final LinearLayout expenseAccountField;
  @NonNull public final TextView expenseAccountHint;
  @NonNull public final TextView expenseAccountText;
  @NonNull public final LinearLayout amountField;
  @NonNull public final EditText amountInput;
  @NonNull public final TextView amountErrorText;
  @NonNull public final TextView amountText;
  @NonNull public final TextView currencyText;
  @NonNull public final TextView expenseTypeText;
  @NonNull public final LinearLayout taxCategoryField;
  @NonNull public final TextView taxCategoryText;
  @NonNull public final LinearLayout reverseChargeTaxField;
  @NonNull public final TextView reverseChargeTaxText;
  @NonNull public final TextView reverseChargeTaxValue;
  @NonNull public final TextView taxExemptionText;
  @NonNull public final TextView tvignoresITCDropDown;
  @NonNull public final CheckBox capitalAssetCheckbox;
  @NonNull public final LinearLayout hsnOrSacLayout;
  @NonNull public final EditText etHsnOrSac;
  @NonNull public final EditText notesInput;
  /** The notes field, under the name the notes observer writes it by. */
  @NonNull public final EditText velogentNotes;
  @NonNull public final LinearLayout reportingTagsLayout;
  @NonNull public final LinearLayout linearLayoutItemDetailsDropdown;
  @NonNull public final TextView btnAddItem;
  @NonNull public final TextView tvTotalAmount;
  @NonNull public final TextView saveButton;
  @NonNull public final TextView saveAndNewButton;
  @NonNull public final LinearLayout productTypeLayout;
  /**
   * Typed as the custom ExpenseTypeSelector rather than a platform spinner, so the layout must
   * declare that type at product_type_spinner.
   */
  @NonNull public final ExpenseTypeSelector productTypeSpinner;
  @NonNull public final LinearLayout hsnLayout;
  @NonNull public final TextView hsnSacLabel;
  @NonNull public final LinearLayout reverseChargeLayout;
  @NonNull public final LinearLayout sourceLayout;
  @NonNull public final LinearLayout itcLayout;
  @NonNull public final LinearLayout discountLayout;
  @NonNull public final LinearLayout taxExemptionLayout;
  @NonNull public final TextView taxLabel;
  /** The expense account field, under the name the tax rows' collector reads it by. */
  @NonNull public final LinearLayout accountSpinner;

  /**
   * Private, so the inflate below is how callers get an instance; every lookup happens here once,
   * and each result goes straight into a final field, so later reads do no view search.
   */
  private ExpenseLineItemBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.scrollView = rootView;
    this.primaryContentLayout = ExpenseFragmentBinding.find(rootView, R.id.primary_content_layout);
    this.secondaryContentLayout = ExpenseFragmentBinding.find(rootView, R.id.secondary_content_layout);
    // The loading_layout view is found first and then bound, so the spinner binding resolves its
    // views within that subtree.
    this.loadingLayout = LoadingSpinnerBinding.bind(ExpenseFragmentBinding.find(rootView, R.id.loading_layout));
    this.expenseAccountField = ExpenseFragmentBinding.find(rootView, R.id.expense_account_field);
    this.expenseAccountHint = ExpenseFragmentBinding.find(rootView, R.id.expense_account_hint);
    this.expenseAccountText = ExpenseFragmentBinding.find(rootView, R.id.expense_account_text);
    this.amountField = ExpenseFragmentBinding.find(rootView, R.id.amount_field);
    this.amountInput = ExpenseFragmentBinding.find(rootView, R.id.amount_input);
    this.amountErrorText = ExpenseFragmentBinding.find(rootView, R.id.amount_error_text);
    this.amountText = ExpenseFragmentBinding.find(rootView, R.id.amount_text);
    this.currencyText = ExpenseFragmentBinding.find(rootView, R.id.currency_text);
    this.expenseTypeText = ExpenseFragmentBinding.find(rootView, R.id.expense_type_text);
    this.taxCategoryField = ExpenseFragmentBinding.find(rootView, R.id.tax_category_field);
    this.taxCategoryText = ExpenseFragmentBinding.find(rootView, R.id.tax_category_text);
    this.reverseChargeTaxField = ExpenseFragmentBinding.find(rootView, R.id.reverse_charge_tax_field);
    this.reverseChargeTaxText = ExpenseFragmentBinding.find(rootView, R.id.reverse_charge_tax_text);
    this.reverseChargeTaxValue = ExpenseFragmentBinding.find(rootView, R.id.reverse_charge_tax_value);
    this.taxExemptionText = ExpenseFragmentBinding.find(rootView, R.id.tax_exemption_text);
    this.tvignoresITCDropDown = ExpenseFragmentBinding.find(rootView, R.id.tv_ignores_itc_drop_down);
    this.capitalAssetCheckbox = ExpenseFragmentBinding.find(rootView, R.id.capital_asset_checkbox);
    this.hsnOrSacLayout = ExpenseFragmentBinding.find(rootView, R.id.hsn_or_sac_layout);
    this.etHsnOrSac = ExpenseFragmentBinding.find(rootView, R.id.et_hsn_or_sac);
    this.notesInput = ExpenseFragmentBinding.find(rootView, R.id.notes_input);
    // Must stay after notesInput is assigned, because it reads that field.
    this.velogentNotes = this.notesInput;
    this.reportingTagsLayout = ExpenseFragmentBinding.find(rootView, R.id.reporting_tags_layout);
    this.linearLayoutItemDetailsDropdown = ExpenseFragmentBinding.find(rootView, R.id.linear_layout_item_details_dropdown);
    this.btnAddItem = ExpenseFragmentBinding.find(rootView, R.id.btn_add_item);
    this.tvTotalAmount = ExpenseFragmentBinding.find(rootView, R.id.tv_total_amount);
    this.saveButton = ExpenseFragmentBinding.find(rootView, R.id.save_button);
    this.saveAndNewButton = ExpenseFragmentBinding.find(rootView, R.id.save_and_new_button);
    this.productTypeLayout = ExpenseFragmentBinding.find(rootView, R.id.product_type_layout);
    this.productTypeSpinner = ExpenseFragmentBinding.find(rootView, R.id.product_type_spinner);
    this.hsnLayout = ExpenseFragmentBinding.find(rootView, R.id.hsn_layout);
    this.hsnSacLabel = ExpenseFragmentBinding.find(rootView, R.id.hsn_sac_label);
    this.reverseChargeLayout = ExpenseFragmentBinding.find(rootView, R.id.reverse_charge_layout);
    this.sourceLayout = ExpenseFragmentBinding.find(rootView, R.id.source_layout);
    this.itcLayout = ExpenseFragmentBinding.find(rootView, R.id.itc_layout);
    this.discountLayout = ExpenseFragmentBinding.find(rootView, R.id.discount_layout);
    this.taxExemptionLayout = ExpenseFragmentBinding.find(rootView, R.id.tax_exemption_layout);
    this.taxLabel = ExpenseFragmentBinding.find(rootView, R.id.tax_label);
    // Must stay after expenseAccountField is assigned, because it reads that field.
    this.accountSpinner = this.expenseAccountField;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can scroll the
   * form without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment forced off, so the returned view is the layout root and not the
   * parent; when attachToParent is true the root is then added by hand, which needs a non-null
   * parent.
   */
  @NonNull
  public static ExpenseLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expense_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast holds only while expense_line_item keeps a ScrollView as its root element.
    return new ExpenseLineItemBinding((ScrollView) root);
  }
}
