/*
 * Binds the expense form's view tree. inflate inflates expense_fragment and optionally adds it to
 * a parent, then the constructor looks up every view by ID through find, which throws on the first
 * missing one. Sections whose inner views are read by name are wrapped in small nested classes
 * that run the same lookups inside their own root, and AttachmentsBinding binds the attachments
 * section. Several fields are aliases pointing at a view already bound under another name, so both
 * names reach one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui.ExpenseTypeSelector;

/**
 * Binding of expense_fragment, the expense form: its close button, the amount section, the optional rows the form
 * shows or hides, the attachments section, and the text fields whose edits go to the view model.
 */
public final class ExpenseFragmentBinding implements ViewBinding {
  @NonNull public final ScrollView rootView;
  @NonNull public final TextView closeButton;
  /**
   * Built from the amount_section view; its constructor looks up the amount field and the type
   * container inside it.
   */
  @NonNull public final AmountSection amountSection;
  @NonNull public final LinearLayout expenseTypeLayout;
  @NonNull public final VendorSection vendorSection;
  @NonNull public final LinearLayout customerLayout;
  @NonNull public final LinearLayout billableLayout;
  @NonNull public final CheckBox capitalAssetCheckbox;
  @NonNull public final LinearLayout expenseDateLayout;
  @NonNull public final TextView expenseDateText;
  @NonNull public final LinearLayout expenseDateAltLayout;
  @NonNull public final TextView expenseDateAltText;
  @NonNull public final TextView projectSpinner;
  @NonNull public final TextView locationInput;
  @NonNull public final TextView itcEligibilityText;
  @NonNull public final LinearLayout projectLayout;
  @NonNull public final LinearLayout taxTreatmentLayout;
  @NonNull public final TextView taxTreatmentSpinner;
  /**
   * Typed as plain View, so the divider can be any view type.
   */
  @NonNull public final View customerBillableDivider;
  @NonNull public final LinearLayout currencyLayout;
  @NonNull public final LinearLayout exchangeRateLayout;
  @NonNull public final LinearLayout paidThroughLayout;
  @NonNull public final ReportingTagsSection reportingTagsSection;
  @NonNull public final LinearLayout placeOfSupplyLayout;
  @NonNull public final LinearLayout reverseChargeLayout;
  @NonNull public final LinearLayout markupLayout;
  @NonNull public final EditText markupPercentInput;
  @NonNull public final LinearLayout attachmentLayout;
  /**
   * Its inner views are resolved by AttachmentsBinding.bind, not by find.
   */
  @NonNull public final AttachmentsBinding attachmentsSection;
  @NonNull public final LinearLayout mileageLayout;
  @NonNull public final EditText referenceNumberInput;
  @NonNull public final EditText notesInput;
  @NonNull public final EditText taxRegNoInput;
  @NonNull public final EditText hsnOrSacInput;
  @NonNull public final TextView inputVendor;
  @NonNull public final TextView cslCustomer;
  @NonNull public final CheckBox billableCheckbox;
  @NonNull public final CheckBox reverseChargeCheckbox;
  /** The tax registration number row and its field (the field is {@link #taxRegNoInput}). */
  @NonNull public final LinearLayout etControlValue;
  @NonNull public final EditText qetTaxRegNo;
  /** The HSN/SAC field, under the name its updater reads it by (the field is {@link #hsnOrSacInput}). */
  @NonNull public final EditText etHsnOrSac;
  /**
   * Bound through find like any other view; productTypeSelector is this same instance.
   */
  @NonNull public final ExpenseTypeSelector erpExpenseType;
  @NonNull public final TextView employeeInput;
  @NonNull public final LinearLayout exemptionReasonLayout;
  @NonNull public final TextView exemptionReasonLabel;
  @NonNull public final TextView exemptionReasonText;
  @NonNull public final TextView saveButton;
  @NonNull public final TextView saveAndNewButton;
  @NonNull public final TextView amountLabel;
  @NonNull public final ItemizedToggle itemizedToggle;
  @NonNull public final ProgressBar itemizedLoader;
  @NonNull public final ItemizedSection itemizedSection;
  @NonNull public final ItemizedExpenseLayout itemizedExpenseLayout;
  /** The itemised expense's lines, under the name the form's mode collectors read them by (the list is the section's). */
  @NonNull public final RecyclerView itemizedList;
  @NonNull public final EmailListFooter emailListFooter;
  @NonNull public final TextView currencyNameView;
  @NonNull public final LinearLayout expenseAccountLayout;
  @NonNull public final TextView expenseAccountText;
  @NonNull public final TextView expenseAccountErrorView;
  @NonNull public final TextView paidThroughText;
  @NonNull public final LinearLayout taxLayout;
  @NonNull public final TextView taxSpinner;
  @NonNull public final TextView placeOfSupplySpinner;
  @NonNull public final LinearLayout receiptImageLayout;
  @NonNull public final LinearLayout locationLayout;
  @NonNull public final LinearLayout hsnLayout;
  @NonNull public final LinearLayout taxRegistrationLayout;
  @NonNull public final LinearLayout taxExemptionLayout;
  @NonNull public final TextView itemSpinner;
  @NonNull public final TextView taxAccountSpinner;
  @NonNull public final LinearLayout destinationOfSupplyLayout;
  @NonNull public final TextView sourceOfSupplySpinner;
  @NonNull public final LinearLayout taxIdLayout;
  @NonNull public final LinearLayout itcEligibilityLayout;
  @NonNull public final LinearLayout taxAuthorityLayout;
  @NonNull public final LinearLayout taxInclusiveLayout;
  @NonNull public final CheckBox taxInclusiveCheckbox;
  @NonNull public final LinearLayout taxSummaryLayout;
  @NonNull public final TextView hsnSacLabel;
  @NonNull public final TextView supplyLabel;
  @NonNull public final TextView reverseChargeLabel;
  /** The product type row and its choice: the expense type row. */
  @NonNull public final LinearLayout productTypeLayout;
  @NonNull public final ExpenseTypeSelector productTypeSelector;
  /** The HSN/SAC row, under the name its collector reads it by. */
  @NonNull public final LinearLayout hsnSacLayout;
  /** The custom fields' section and the rows' container inside it. */
  @NonNull public final LinearLayout customFieldsLayout;
  @NonNull public final LinearLayout customFieldsContainer;

  /**
   * Looks each view up in declaration order, and the first missing ID stops construction with a
   * NullPointerException naming it. Because find's cast is unchecked, a view of the wrong type
   * fails with ClassCastException at its own assignment.
   */
  private ExpenseFragmentBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.closeButton = find(rootView, R.id.close_button);
    // Each nested wrapper's constructor takes a LinearLayout, so find's result must be one for
    // every section passed in this way.
    this.amountSection = new AmountSection(find(rootView, R.id.amount_section));
    this.expenseTypeLayout = find(rootView, R.id.expense_type_layout);
    this.vendorSection = new VendorSection(find(rootView, R.id.vendor_section));
    this.customerLayout = find(rootView, R.id.customer_layout);
    this.billableLayout = find(rootView, R.id.billable_layout);
    this.capitalAssetCheckbox = find(rootView, R.id.capital_asset_checkbox);
    this.expenseDateLayout = find(rootView, R.id.expense_date_layout);
    this.expenseDateText = find(rootView, R.id.expense_date_text);
    this.expenseDateAltLayout = find(rootView, R.id.expense_date_alt_layout);
    this.expenseDateAltText = find(rootView, R.id.expense_date_alt_text);
    this.projectSpinner = find(rootView, R.id.project_spinner);
    this.locationInput = find(rootView, R.id.location_input);
    this.itcEligibilityText = find(rootView, R.id.itc_eligibility_text);
    this.projectLayout = find(rootView, R.id.project_layout);
    this.taxTreatmentLayout = find(rootView, R.id.tax_treatment_layout);
    this.taxTreatmentSpinner = find(rootView, R.id.tax_treatment_spinner);
    this.customerBillableDivider = find(rootView, R.id.customer_billable_divider);
    this.currencyLayout = find(rootView, R.id.currency_layout);
    this.exchangeRateLayout = find(rootView, R.id.exchange_rate_layout);
    this.paidThroughLayout = find(rootView, R.id.paid_through_layout);
    this.reportingTagsSection = new ReportingTagsSection(find(rootView, R.id.reporting_tags_section));
    this.placeOfSupplyLayout = find(rootView, R.id.place_of_supply_layout);
    this.reverseChargeLayout = find(rootView, R.id.reverse_charge_layout);
    this.markupLayout = find(rootView, R.id.markup_layout);
    this.markupPercentInput = find(rootView, R.id.markup_percent_input);
    this.attachmentLayout = find(rootView, R.id.attachment_layout);
    this.attachmentsSection = AttachmentsBinding.bind(find(rootView, R.id.attachments_section));
    this.mileageLayout = find(rootView, R.id.mileage_layout);
    this.referenceNumberInput = find(rootView, R.id.reference_number_input);
    this.notesInput = find(rootView, R.id.notes_input);
    this.taxRegNoInput = find(rootView, R.id.tax_reg_no_input);
    this.hsnOrSacInput = find(rootView, R.id.hsn_or_sac_input);
    this.inputVendor = find(rootView, R.id.input_vendor);
    this.cslCustomer = find(rootView, R.id.csl_customer);
    this.billableCheckbox = find(rootView, R.id.billable_checkbox);
    this.reverseChargeCheckbox = find(rootView, R.id.reverse_charge_checkbox);
    this.etControlValue = find(rootView, R.id.et_control_value);
    // Aliases, not lookups: qetTaxRegNo and etHsnOrSac are the very views bound as taxRegNoInput
    // and hsnOrSacInput. These lines must stay after those two assignments, since reading a blank
    // final field through this before it is assigned does not compile.
    this.qetTaxRegNo = this.taxRegNoInput;
    this.etHsnOrSac = this.hsnOrSacInput;
    this.erpExpenseType = find(rootView, R.id.erp_expense_type);
    this.employeeInput = find(rootView, R.id.employee_input);
    this.exemptionReasonLayout = find(rootView, R.id.exemption_reason_layout);
    this.exemptionReasonLabel = find(rootView, R.id.exemption_reason_label);
    this.exemptionReasonText = find(rootView, R.id.exemption_reason_text);
    this.saveButton = find(rootView, R.id.save_button);
    this.saveAndNewButton = find(rootView, R.id.save_and_new_button);
    this.amountLabel = find(rootView, R.id.amount_label);
    this.itemizedToggle = new ItemizedToggle(find(rootView, R.id.itemized_toggle));
    this.itemizedLoader = find(rootView, R.id.itemized_loader);
    this.itemizedSection = new ItemizedSection(find(rootView, R.id.itemized_section));
    // The selection_header here is searched from the whole form, not within itemized_section, so
    // it is whichever match the tree search meets first. If the layout holds only the section's
    // header, this wrapper and ItemizedSection.selectionHeader read the same tax_row view.
    this.itemizedExpenseLayout = new ItemizedExpenseLayout(find(rootView, R.id.selection_header));
    // Alias of the section's list, so it must follow the itemizedSection assignment above.
    this.itemizedList = this.itemizedSection.recyclerView;
    this.emailListFooter = new EmailListFooter(find(rootView, R.id.email_list_footer));
    this.currencyNameView = find(rootView, R.id.currency_name_view);
    this.expenseAccountLayout = find(rootView, R.id.expense_account_layout);
    this.expenseAccountText = find(rootView, R.id.expense_account_text);
    this.expenseAccountErrorView = find(rootView, R.id.expense_account_error_view);
    this.paidThroughText = find(rootView, R.id.paid_through_text);
    this.taxLayout = find(rootView, R.id.tax_layout);
    this.taxSpinner = find(rootView, R.id.tax_spinner);
    this.placeOfSupplySpinner = find(rootView, R.id.place_of_supply_spinner);
    this.receiptImageLayout = find(rootView, R.id.receipt_image_layout);
    this.locationLayout = find(rootView, R.id.location_layout);
    this.hsnLayout = find(rootView, R.id.hsn_layout);
    this.taxRegistrationLayout = find(rootView, R.id.tax_registration_layout);
    this.taxExemptionLayout = find(rootView, R.id.tax_exemption_layout);
    this.itemSpinner = find(rootView, R.id.item_spinner);
    this.taxAccountSpinner = find(rootView, R.id.tax_account_spinner);
    this.destinationOfSupplyLayout = find(rootView, R.id.destination_of_supply_layout);
    this.sourceOfSupplySpinner = find(rootView, R.id.source_of_supply_spinner);
    this.taxIdLayout = find(rootView, R.id.tax_id_layout);
    this.itcEligibilityLayout = find(rootView, R.id.itc_eligibility_layout);
    this.taxAuthorityLayout = find(rootView, R.id.tax_authority_layout);
    this.taxInclusiveLayout = find(rootView, R.id.tax_inclusive_layout);
    this.taxInclusiveCheckbox = find(rootView, R.id.tax_inclusive_checkbox);
    this.taxSummaryLayout = find(rootView, R.id.tax_summary_layout);
    this.hsnSacLabel = find(rootView, R.id.hsn_sac_label);
    this.supplyLabel = find(rootView, R.id.supply_label);
    this.reverseChargeLabel = find(rootView, R.id.reverse_charge_label);
    // Three more aliases: the product type row and selector are the expense type row and selector,
    // and hsnSacLayout is hsnLayout. Each reuses a view already found instead of looking it up
    // again.
    this.productTypeLayout = this.expenseTypeLayout;
    this.productTypeSelector = this.erpExpenseType;
    this.hsnSacLayout = this.hsnLayout;
    // Both custom-field views are searched from the root, so neither lookup checks that the
    // container sits inside the section.
    this.customFieldsLayout = find(rootView, R.id.custom_fields_layout);
    this.customFieldsContainer = find(rootView, R.id.custom_fields_container);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false, so the returned root is the layout's own ScrollView.
   * When attachToParent is true, the root is then added with parent.addView, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, though
    // the view is not attached by this call.
    View root = inflater.inflate(R.layout.expense_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Casting to ScrollView fails with ClassCastException if the layout's root is another type.
    return new ExpenseFragmentBinding((ScrollView) root);
  }

  /**
   * Generic lookup shared by the binding and its nested sections: T is inferred from the
   * assignment target, and because the cast is unchecked, the real type check happens where the
   * caller stores the result. A failed lookup throws NullPointerException whose message names the
   * ID's resource, in the same form as the other bindings. findViewById searches the given view
   * and all its descendants, so the first match in tree order wins.
   */
  @SuppressWarnings("unchecked")
  static <T extends View> T find(View parent, int id) {
    View view = parent.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return (T) view;
  }

  /** The amount field, its error label and the expense type picker beside it. */
  public static final class AmountSection {
    @NonNull public final LinearLayout rootView;
    /**
     * The only optional view: it is looked up with plain findViewById, so it is null when
     * amount_error_view is absent instead of failing construction.
     */
    @Nullable public final TextView amountErrorView;
    @NonNull public final EditText amountEditText;
    @NonNull public final LinearLayout expenseTypeContainer;

    /**
     * Lookups run inside amount_section only, so an ID that exists elsewhere in the form but not
     * in this section is not found.
     */
    AmountSection(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.amountErrorView = rootView.findViewById(R.id.amount_error_view);
      this.amountEditText = find(rootView, R.id.amount_edit_text);
      this.expenseTypeContainer = find(rootView, R.id.expense_type_container);
    }
  }

  /**
   * Wraps vendor_section but keeps only the vendor_layout found inside it; the section root itself
   * is not stored.
   */
  public static final class VendorSection {
    @NonNull public final LinearLayout vendorLayout;

    VendorSection(@NonNull LinearLayout rootView) {
      this.vendorLayout = find(rootView, R.id.vendor_layout);
    }
  }

  /**
   * Same shape as VendorSection: keeps just the reporting_tags_layout found within
   * reporting_tags_section.
   */
  public static final class ReportingTagsSection {
    @NonNull public final LinearLayout reportingTagsLayout;

    ReportingTagsSection(@NonNull LinearLayout rootView) {
      this.reportingTagsLayout = find(rootView, R.id.reporting_tags_layout);
    }
  }

  /** The switch that itemises the expense. */
  public static final class ItemizedToggle {
    @NonNull public final SwitchCompat switchView;

    /**
     * The switch_view must be a SwitchCompat, or the unchecked cast fails at this assignment.
     */
    ItemizedToggle(@NonNull LinearLayout rootView) {
      this.switchView = find(rootView, R.id.switch_view);
    }
  }

  /** The itemised expense's lines, the button that adds one, and the header with their tax and subtotal. */
  public static final class ItemizedSection {
    @NonNull public final LinearLayout rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView addLineItemButton;
    @NonNull public final SelectionHeader selectionHeader;

    /**
     * The list, the add button and the header are looked up within itemized_section; recyclerView
     * is also exposed on the outer binding as itemizedList.
     */
    ItemizedSection(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.recyclerView = find(rootView, R.id.recycler_view);
      this.addLineItemButton = find(rootView, R.id.add_line_item_button);
      this.selectionHeader = new SelectionHeader(find(rootView, R.id.selection_header));
    }
  }

  /**
   * Holds the tax and subtotal texts found within a selection_header view.
   */
  public static final class SelectionHeader {
    @NonNull public final TextView taxRow;
    @NonNull public final TextView subtotalRow;

    SelectionHeader(@NonNull LinearLayout rootView) {
      this.taxRow = find(rootView, R.id.tax_row);
      this.subtotalRow = find(rootView, R.id.subtotal_row);
    }
  }

  /** The itemised lines' header (their tax breakdown and subtotal) under the names the calculation's observer reads. */
  public static final class ItemizedExpenseLayout {
    @NonNull public final LinearLayout itemizedExpenseRoot;
    @NonNull public final TaxBreakdownHeader taxBreakdownHeader;

    /**
     * Keeps the header root and wraps its tax_row in a TaxBreakdownHeader. When the root passed in
     * is the section's own header, label and SelectionHeader.taxRow are the same TextView.
     */
    ItemizedExpenseLayout(@NonNull LinearLayout rootView) {
      this.itemizedExpenseRoot = rootView;
      this.taxBreakdownHeader = new TaxBreakdownHeader(find(rootView, R.id.tax_row));
    }
  }

  /** The header's tax breakdown, one tax a line. */
  public static final class TaxBreakdownHeader {
    @NonNull public final TextView label;

    TaxBreakdownHeader(@NonNull TextView label) {
      this.label = label;
    }
  }

  /** The footer under the amount: the expense's currency code and the exchange rate's loader. */
  public static final class EmailListFooter {
    @NonNull public final TextView currencyCodeView;
    @NonNull public final ProgressBar loader;

    /**
     * Both views come from within email_list_footer, and the loader must be a ProgressBar for the
     * cast to hold.
     */
    EmailListFooter(@NonNull LinearLayout rootView) {
      this.currencyCodeView = find(rootView, R.id.currency_code_view);
      this.loader = find(rootView, R.id.loader);
    }
  }
}
