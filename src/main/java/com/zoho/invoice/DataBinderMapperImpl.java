/*
 * Looks up the Android data-binding object for this module's layouts: given a layout resource id
 * and an inflated root view, it returns the matching binding and uses the root's tag to pick the
 * layout variant. layoutIdCache turns a resource id into a local id from 1 to 149. getDataBinder
 * sends ids 1–50 to createBinding, ids 51–100 to getDataBinderForLayout, and handles 101–149 in
 * its own switch. LayoutIdMap maps the other way, from a tag string back to a resource id, and
 * BrIdNames turns binding-variable ids into their names. An unknown id yields null; a known id
 * with a wrong tag throws.
 */
package com.zoho.invoice;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.zoho.erp.manufacturing.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoLightTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.ui.details.ViewApprovalHistoryLayout;
import app.databinding.SingleLineDividerWithPaddingBinding;
import app.databinding.TransactionDetailsLineItemSubtotalBinding;
import app.databinding.VerticalLabelValueRedColorViewBinding;
import app.databinding.TransactionOtherDetailsBillingIncludeBinding;
import app.databinding.LayoutBinding;
import app.databinding.TextSink;
import app.databinding.ApprovalHistoryIncludeBinding;
import app.databinding.SingleTextViewBinding;
import app.databinding.TimesheetListItemBinding;
import app.databinding.TransactionDetailsLineItemsLayoutBinding;
import app.databinding.VerticalLabelValueViewBinding;
import app.databinding.DeliveryAddressIncludeBinding;
import app.databinding.EInvoiceDetailsBinding;
import app.databinding.UnitConversionsLineItemLayoutBinding;
import app.databinding.VerticalLabelValueViewWithInfoBinding;
import app.databinding.AddressRedactedWarningIncludeBinding;
import app.databinding.DispatchFromAddressIncludeBinding;
import app.databinding.TransactionAddressRedactedWarningLayoutBinding;
import app.databinding.TransactionEreportingLayoutBinding;
import app.databinding.StockLocationLayoutBinding;
import app.databinding.TransactionOtherDetailsShippingIncludeBinding;
import app.databinding.UserListItemBinding;
import app.databinding.TransactionOtherDetailsFooterIncludeBinding;
import app.databinding.ViewBindingHelper;
import app.databinding.TransactionLineItemBinding;
import app.databinding.WhatsNextBinding;
import app.databinding.SalesReceiptListItemBinding;
import app.databinding.TransactionInvoiceBillDateLayoutBinding;
import app.databinding.TransactionCustomerDetailsLayoutBinding;
import app.databinding.TransactionOtherDetailsNotesIncludeBinding;
import app.databinding.VendorAssociatedCreditsBinding;
import app.databinding.SalesOrderLineItemBinding;
import app.databinding.TransactionLateFeeInvoiceDetailsBinding;
import app.databinding.TransactionOtherDetailsAttachmentIncludeBinding;
import app.databinding.VendorAssociatedJournalsBinding;
import app.databinding.AddressLayoutIncludeBinding;
import app.databinding.SalesOrderListItemBindingImpl;
import app.databinding.TransactionDetailsHeaderLabelValueLayoutBinding;
import app.databinding.TransactionMoreInformationLayoutBinding;
import app.databinding.VendorAssociatedPurchaseOrdersBinding;
import app.databinding.TaxAuthorityListItemBinding;
import app.databinding.TransactionDetailsHeaderLayoutBinding;
import app.databinding.TransactionOtherDetailsLayoutBinding;
import app.databinding.SearchListItemBinding;
import app.databinding.TransactionOtherDetailsTaxIncludeBinding;
import app.databinding.VendorCreditListItemBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.TransactionStatusBinding;
import app.databinding.SelfInvoiceNumberBinding;
import app.databinding.CategoryBinding;
import app.databinding.TransactionDetailsLandLayoutBinding;
import app.databinding.TransactionDetailsBinding2;
import app.databinding.VendorCreditItemBinding;
import app.databinding.TransactionRecurringDateLayoutBinding;
import app.databinding.TaxExemptionListItemBinding;
import app.databinding.TransactionDetailsLineItemBinding;
import app.databinding.TransactionOtherDetailsVatIncludeBinding;
import app.databinding.VendorInviteDetailsBinding;
import app.databinding.TransactionSalesReceiptPaymentDetailsLayoutBinding;
import app.databinding.VendorInviteDetailsLandBinding;
import app.databinding.TaxItemBinding;
import app.databinding.TransactionDetailsLineItemHeaderBinding;
import app.databinding.TransactionOtherDetailsResignIncludeBinding;
import app.databinding.TransactionSoAssociatedStatusLayoutBinding;
import app.databinding.VendorPayablesBinding;
import app.databinding.TextDataBinding;
import app.databinding.LineItemDetailBinding;
import app.databinding.DetailsBinding2;
import app.databinding.TemplateNameBindingImpl;
import app.databinding.TransactionTaxSummaryLayoutBinding;
import android.widget.Spinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.zoho.finance.views.MandatoryRegularTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.insets.InsetAwareScrollView;
import com.zoho.finance.views.insets.InsetAwareToolbar;
import com.zoho.invoice.views.CustomInfoNote;
import com.zoho.invoice.views.MobileNumWithCountryCodeLayout;
import app.databinding.AssociatedItemsLayoutBinding;
import app.databinding.CardDetailsLineItemBinding;
import app.databinding.ContactDetailsLayoutLargeLandBinding;
import app.databinding.CreditedBillsLineItemBinding;
import app.databinding.FoldersListItemBinding;
import app.databinding.EstimateListItemBinding;
import app.databinding.ChildLvlAssociatedLineItemLayoutBinding;
import app.databinding.CurrencyListItemBinding;
import app.databinding.ContactNotesLayoutBinding2;
import app.databinding.EWayBillItemBinding;
import app.databinding.CmRecordListItemBinding;
import app.databinding.ContactDetailsBindingImpl;
import app.databinding.DetailsToolbarBinding;
import app.databinding.BatchDetailsLabelValueLayoutBinding;
import app.databinding.ContainedRowBinding;
import app.databinding.CommonContactDetailsDescriptionBinding;
import app.databinding.ContactPersonsLayoutBinding;
import app.databinding.ValidateAddressBinding;
import app.databinding.BillPaymentBinding;
import app.databinding.DocumentsListItemBinding;
import app.databinding.ContactPersonsSelectorListItemBinding;
import app.databinding.CustomerCreditLineItemBinding;
import app.databinding.InviteUserLayoutBinding;
import app.databinding.AddressDetailsLayoutBinding2;
import app.databinding.BillReconciliationBannerLayoutBinding;
import app.databinding.CommunicationMethodItemBinding;
import app.databinding.CustomerDeliverChallanLineItemBinding;
import app.databinding.InvoiceClassicItemListBinding;
import app.databinding.ExpenseNormalListItemBinding;
import app.databinding.AdvanceInventoryDetailsMissingLayoutBinding;
import app.databinding.CommunicationChannelListItemBinding;
import app.databinding.CorrectionInvoiceStatusLayoutBinding;
import app.databinding.CustomerPaymentLineItemBinding;
import app.databinding.ItemNameKitChipBinding;
import app.databinding.BillsLineItemBinding;
import app.databinding.AnnouncementListItemBinding;
import app.databinding.CustomerSalesReceiptBinding;
import app.databinding.BillsListItemBinding;
import app.databinding.ConfigureBhimQrLayoutBinding;
import app.databinding.AppliedCreditsLineItemBinding;
import app.databinding.CustomersCompactListItemBinding;
import app.databinding.LoadingSpinnerBinding;
import app.databinding.AppliedInvoicesLineItemBinding;
import app.databinding.CreationToolbarBinding;
import app.databinding.CustomersListItemBinding;
import app.databinding.ExpensesListItemBinding;
import app.databinding.ContactBalanceSummaryLayoutBinding;
import app.databinding.CreditNoteLineItemBinding;
import app.databinding.DebitNoteLineItemBinding;
import app.databinding.ContactDetailsHeaderBinding2;
import app.databinding.AssociatedItemDetailsBinding;
import app.databinding.CreditNoteListItemBinding;
import app.databinding.DeliveryChallanListItemBinding;
import app.databinding.LineItemBinding;
import app.databinding.AssociatedItemDetailsLayoutBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.ContactDetailsBinding3;
import app.databinding.SingleLineDividerWithPaddingBinding2;
import bindings.AutocompleteBinding;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zoho.invoice.views.RobotoMediumButton;
import app.databinding.AppBarBinding;
import databinding.AssociatedInvoiceItemBinding;
import app.databinding.CreditNoteItemBinding;
import databinding.EmptyStateLayoutBinding;
import app.databinding.InvoicePaymentItemListBinding;
import app.databinding.InvoicesLineItemBinding;
import app.databinding.ItemAssociateDeliveryChallanListBinding;
import app.databinding.ItemAssociatedRecurringInvListBinding;
import app.databinding.ItemBatchStorageListLayoutBinding;
import app.databinding.ItemBatchesLineItemBinding;
import app.databinding.ItemCodeDetailsViewBinding;
import app.databinding.ItemDetailsBodyBinding;
import app.databinding.ItemDetailsHeaderBinding;
import app.databinding.ItemDetailsLayoutBinding;
import app.databinding.ItemDetailsLayoutLargeBinding;
import app.databinding.ItemNameWithKitChipBinding;
import app.databinding.ItemOtherDetailsBinding;
import app.databinding.ItemStockDetailLayoutBinding;
import app.databinding.ItemStockSummaryBinding;
import app.databinding.ItemWarehouseOpeningStockLineItemBinding;
import app.databinding.ItemsListItemBinding;
import app.databinding.LateFeeInvoiceLineItemsBinding;
import app.databinding.ListFooterProgressBarBinding;
import app.databinding.ManualJournalListItemBinding;
import app.databinding.NotificationListItemBinding;
import app.databinding.OrgDetailsHeaderBinding;
import app.databinding.PaymentBillsLineItemBinding;
import app.databinding.PaymentDetailsBodyLayoutBinding;
import app.databinding.PaymentDetailsHeaderLayoutBinding;
import app.databinding.PaymentInvoicesLineItemBinding;
import app.databinding.PaymentLinksDetailsLargeLayoutBinding;
import app.databinding.PaymentLinksDetailsLayoutBinding;
import app.databinding.PaymentMadeListItemBinding;
import app.databinding.PaymentReceivedListItemBinding;
import app.databinding.PaymentRetainerLineItemBinding;
import app.databinding.PaymentSubDetailsBinding;
import app.databinding.PaymentSubDetailsFooterBinding;
import app.databinding.PaymentsDetailsLargeLayoutBinding;
import databinding.PaymentsDetailsLayoutBinding;
import app.databinding.PaymentsLineItemBinding;
import app.databinding.PaymentsLinkListItemBinding;
import app.databinding.ProjectsListItemBinding;
import app.databinding.PurchaseOrderLineItemBinding;
import app.databinding.PurchaseOrderListItemBinding;
import app.databinding.PurchaseOrderToBillBottomSheetBinding;
import app.databinding.PurchaseOrderToBillHeaderBinding;
import app.databinding.PurchaseOrderToBillListBinding;
import app.databinding.PurchaseReceiveToBillLineItemBinding;
import app.databinding.ReceiptInboxListItemBinding;
import app.databinding.RecurringInvoiceListItemBinding;
import app.databinding.RefundLineItemBinding;
import app.databinding.RequestedDetailsBannerBinding;
import app.databinding.RetainerInvoiceDrawnStatusLayoutBinding;
import app.databinding.RetainerInvoiceListItemBinding;
import app.databinding.RetainerInvoicesLineItemBinding;
import app.databinding.SalesReceiptItemBinding;
import app.databinding.SerialNumberBinding;
import databinding.SubDetailsBodyBinding;
import databinding.SubDetailsHeaderBinding;
import app.databinding.WarehouseOpeningStockBinding;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own and read only static tables: the field layoutIdCache and
 * the nested classes BrIdNames and LayoutIdMap. Static initializers fill these tables once, when
 * each class loads, and no method here writes to them afterwards. Each table serves one override:
 * layoutIdCache serves getDataBinder, BrIdNames serves convertBrIdToString and LayoutIdMap serves
 * getLayoutId. All binding classes are created fresh on each call, and none is cached here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each data-binding layout resource id to its internal layout index.
    public static final SparseIntArray layoutIdCache = new SparseIntArray(149);

    static {
        // Local ids run from 1 to 149 in the alphabetical order of the layout names. The number
        // stored for a layout is what the switch statements compare, so it must equal the LAYOUT_
        // constant or literal case label used for that layout. A layout stored under a number
        // whose case builds another class would get a binding of the wrong type, or fail that
        // case's tag check and throw.
        layoutIdCache.put(R.layout.address_details_layout, 1);
        layoutIdCache.put(R.layout.advance_inventory_details_missing_layout, 2);
        layoutIdCache.put(R.layout.announcement_list_item, 3);
        layoutIdCache.put(R.layout.applied_credits_line_item, 4);
        layoutIdCache.put(R.layout.applied_invoices_line_item, 5);
        layoutIdCache.put(R.layout.associated_item_details_layout, 6);
        layoutIdCache.put(R.layout.associated_items_layout, 7);
        layoutIdCache.put(R.layout.batch_details_label_value_layout, 8);
        layoutIdCache.put(R.layout.bill_payment_item_list, 9);
        layoutIdCache.put(R.layout.bill_reconciliation_banner_layout, 10);
        layoutIdCache.put(R.layout.bills_line_item, 11);
        layoutIdCache.put(R.layout.bills_list_item, 12);
        layoutIdCache.put(R.layout.card_details_line_item, 13);
        layoutIdCache.put(R.layout.child_lvl_associated_line_item_layout, 14);
        layoutIdCache.put(R.layout.cm_record_list_item, 15);
        layoutIdCache.put(R.layout.common_contact_details_description, 16);
        // communication_channel_icons, number 17, is built further down as
        // CommunicationMethodItemBinding. Layout names and binding class names do not always line
        // up, so the case body for a number shows which class a layout gets, not the layout name.
        layoutIdCache.put(R.layout.communication_channel_icons, 17);
        layoutIdCache.put(R.layout.communication_channel_list_item, 18);
        layoutIdCache.put(R.layout.configure_bhim_qr_layout, 19);
        layoutIdCache.put(R.layout.contact_balance_summary_layout, 20);
        layoutIdCache.put(R.layout.contact_details_header, 21);
        layoutIdCache.put(R.layout.contact_details_layout, 22);
        layoutIdCache.put(R.layout.contact_notes_layout, 23);
        layoutIdCache.put(R.layout.contact_other_details, 24);
        layoutIdCache.put(R.layout.contact_persons_layout, 25);
        layoutIdCache.put(R.layout.contact_persons_selector_list_item, 26);
        layoutIdCache.put(R.layout.correction_invoice_status_layout, 27);
        layoutIdCache.put(R.layout.creation_toolbar, 28);
        layoutIdCache.put(R.layout.credit_note_line_item, 29);
        layoutIdCache.put(R.layout.credit_note_list_item, 30);
        layoutIdCache.put(R.layout.credited_bills_line_item, 31);
        layoutIdCache.put(R.layout.currency_list_item, 32);
        layoutIdCache.put(R.layout.customer_credit_line_item, 33);
        layoutIdCache.put(R.layout.customer_deliverchallan_line_item, 34);
        layoutIdCache.put(R.layout.customer_payment_line_item, 35);
        layoutIdCache.put(R.layout.customer_sales_receipt, 36);
        layoutIdCache.put(R.layout.customers_compact_list_item, 37);
        layoutIdCache.put(R.layout.customers_list_item, 38);
        layoutIdCache.put(R.layout.debit_note_line_item, 39);
        layoutIdCache.put(R.layout.delivery_challan_list_item, 40);
        layoutIdCache.put(R.layout.details_toolbar, 41);
        layoutIdCache.put(R.layout.documents_list_item, 42);
        layoutIdCache.put(R.layout.estimate_list_item, 43);
        layoutIdCache.put(R.layout.ewaybill_list_item, 44);
        layoutIdCache.put(R.layout.expense_normal_list_item, 45);
        layoutIdCache.put(R.layout.expenses_list_item, 46);
        layoutIdCache.put(R.layout.first_lvl_associated_line_item_layout, 47);
        layoutIdCache.put(R.layout.folders_list_item, 48);
        layoutIdCache.put(R.layout.invite_user_layout, 49);
        layoutIdCache.put(R.layout.invoice_classic_item_list, 50);
        // 51 starts the second block of fifty: (51 - 1) / 50 = 1. getDataBinder therefore sends it
        // to getDataBinderForLayout, where the constant LAYOUT_INVOICEPAYMENTITEMLIST carries the
        // same 51. Moving a layout across this boundary means moving its case to the other helper
        // as well.
        layoutIdCache.put(R.layout.invoice_payment_item_list, 51);
        layoutIdCache.put(R.layout.invoices_line_item, 52);
        layoutIdCache.put(R.layout.item_associate_deliverychallan_list, 53);
        layoutIdCache.put(R.layout.item_associated_cn_list, 54);
        layoutIdCache.put(R.layout.item_associated_invoice_list, 55);
        layoutIdCache.put(R.layout.item_associated_recurring_inv_list, 56);
        layoutIdCache.put(R.layout.item_associated_sales_receipt_list, 57);
        layoutIdCache.put(R.layout.item_batch_storage_list_layout, 58);
        layoutIdCache.put(R.layout.item_batches_line_item, 59);
        layoutIdCache.put(R.layout.item_code_details_view, 60);
        layoutIdCache.put(R.layout.item_details_header, 61);
        layoutIdCache.put(R.layout.item_details_layout, 62);
        layoutIdCache.put(R.layout.item_name_with_kit_chip_layout, 63);
        layoutIdCache.put(R.layout.item_other_details, 64);
        layoutIdCache.put(R.layout.item_serial_numbers_line_item, 65);
        layoutIdCache.put(R.layout.item_stock_detail_layout, 66);
        layoutIdCache.put(R.layout.item_stock_processing_details, 67);
        layoutIdCache.put(R.layout.item_warehouse_opening_stock_layout, 68);
        layoutIdCache.put(R.layout.item_warehouse_opening_stock_line_item, 69);
        layoutIdCache.put(R.layout.items_list_item, 70);
        layoutIdCache.put(R.layout.late_fee_invoice_line_items, 71);
        layoutIdCache.put(R.layout.list_footer_progressbar, 72);
        layoutIdCache.put(R.layout.manual_journal_list_item, 73);
        layoutIdCache.put(R.layout.notification_list_item, 74);
        layoutIdCache.put(R.layout.organization_list_item, 75);
        layoutIdCache.put(R.layout.payment_bills_line_item, 76);
        layoutIdCache.put(R.layout.payment_details_body_layout, 77);
        layoutIdCache.put(R.layout.payment_details_header_layout, 78);
        layoutIdCache.put(R.layout.payment_invoices_line_item, 79);
        layoutIdCache.put(R.layout.payment_links_details_layout, 80);
        layoutIdCache.put(R.layout.payment_made_list_item, 81);
        layoutIdCache.put(R.layout.payment_received_list_item, 82);
        layoutIdCache.put(R.layout.payment_retainer_line_item, 83);
        layoutIdCache.put(R.layout.payment_sub_details, 84);
        layoutIdCache.put(R.layout.payments_details_layout, 85);
        layoutIdCache.put(R.layout.payments_line_item, 86);
        layoutIdCache.put(R.layout.payments_link_list_item, 87);
        layoutIdCache.put(R.layout.projects_list_item, 88);
        layoutIdCache.put(R.layout.purchase_order_line_item, 89);
        layoutIdCache.put(R.layout.purchase_order_list_item, 90);
        layoutIdCache.put(R.layout.purchase_order_to_bill_bottom_sheet_layout, 91);
        layoutIdCache.put(R.layout.purchase_order_to_bill_header_layout, 92);
        layoutIdCache.put(R.layout.purchase_receive_to_bill_line_item_layout, 93);
        layoutIdCache.put(R.layout.receipt_inbox_list_item, 94);
        layoutIdCache.put(R.layout.recurring_invoice_list_item, 95);
        layoutIdCache.put(R.layout.refund_line_item, 96);
        layoutIdCache.put(R.layout.requested_details_banner, 97);
        layoutIdCache.put(R.layout.retainer_invoice_drawn_status_layout, 98);
        layoutIdCache.put(R.layout.retainer_invoice_list_item, 99);
        layoutIdCache.put(R.layout.retainer_invoices_line_item, 100);
        // 101 starts the third block: (101 - 1) / 50 = 2. This number and every later one is built
        // by the literal case labels inside getDataBinder itself, not by a helper method, and no
        // named constants exist for these numbers.
        layoutIdCache.put(R.layout.sales_receipt_list_item, 101);
        layoutIdCache.put(R.layout.salesorder_line_item, 102);
        layoutIdCache.put(R.layout.salesorder_list_item, 103);
        layoutIdCache.put(R.layout.search_list_item, 104);
        layoutIdCache.put(R.layout.self_invoice_number_layout, 105);
        layoutIdCache.put(R.layout.single_line_divider_with_padding, 106);
        layoutIdCache.put(R.layout.single_textview, 107);
        layoutIdCache.put(R.layout.stock_location_layout, 108);
        layoutIdCache.put(R.layout.tax_authority_list_item, 109);
        layoutIdCache.put(R.layout.tax_category_line_item, 110);
        layoutIdCache.put(R.layout.tax_exemption_list_item, 111);
        layoutIdCache.put(R.layout.tax_list_item, 112);
        layoutIdCache.put(R.layout.template_details_layout, 113);
        layoutIdCache.put(R.layout.timesheet_list_item, 114);
        layoutIdCache.put(R.layout.transaction_address_redacted_warning_layout, 115);
        layoutIdCache.put(R.layout.transaction_associated_line_item_layout, 116);
        layoutIdCache.put(R.layout.transaction_customer_details_layout, 117);
        layoutIdCache.put(R.layout.transaction_details_header_label_value_layout, 118);
        layoutIdCache.put(R.layout.transaction_details_header_layout, 119);
        layoutIdCache.put(R.layout.transaction_details_layout, 120);
        layoutIdCache.put(R.layout.transaction_details_line_item, 121);
        layoutIdCache.put(R.layout.transaction_details_line_item_header, 122);
        layoutIdCache.put(R.layout.transaction_details_line_item_quantity_status, 123);
        layoutIdCache.put(R.layout.transaction_details_line_item_subtotal, 124);
        layoutIdCache.put(R.layout.transaction_details_line_items_layout, 125);
        layoutIdCache.put(R.layout.transaction_einvoice_details_layout, 126);
        layoutIdCache.put(R.layout.transaction_ereporting_layout, 127);
        layoutIdCache.put(R.layout.transaction_invoice_bill_date_layout, 128);
        layoutIdCache.put(R.layout.transaction_late_fee_invoice_details, 129);
        layoutIdCache.put(R.layout.transaction_more_information_layout, 130);
        layoutIdCache.put(R.layout.transaction_other_details_layout, 131);
        layoutIdCache.put(R.layout.transaction_po_associated_status_layout, 132);
        layoutIdCache.put(R.layout.transaction_recurring_date_layout, 133);
        layoutIdCache.put(R.layout.transaction_sales_receipt_payment_details_layout, 134);
        layoutIdCache.put(R.layout.transaction_so_asociated_status_layout, 135);
        layoutIdCache.put(R.layout.transaction_tax_summary_layout, 136);
        layoutIdCache.put(R.layout.unit_conversions_line_item_layout, 137);
        layoutIdCache.put(R.layout.user_list_item, 138);
        layoutIdCache.put(R.layout.vendor_associated_credits, 139);
        layoutIdCache.put(R.layout.vendor_associated_journals, 140);
        layoutIdCache.put(R.layout.vendor_associated_purchase_orders, 141);
        layoutIdCache.put(R.layout.vendor_credit_list_item, 142);
        layoutIdCache.put(R.layout.vendor_credits_line_item, 143);
        layoutIdCache.put(R.layout.vendor_invite_details, 144);
        layoutIdCache.put(R.layout.vendors_list_item, 145);
        layoutIdCache.put(R.layout.vertical_label_value_red_color_view, 146);
        layoutIdCache.put(R.layout.vertical_label_value_view, 147);
        layoutIdCache.put(R.layout.vertical_label_value_view_with_info, 148);
        // The last entry, 149, matches the capacity given to the SparseIntArray. Adding a layout
        // takes three things: an entry here, a case for its number in the code its block selects,
        // and its tag strings in LayoutIdMap. A resource id left out of this table reads back as 0
        // and makes getDataBinder return null for it.
        layoutIdCache.put(R.layout.whats_next_layout, 149);
    }

    /*
     * Turns a layout resource id and an inflated root view into the binding class for that layout.
     * layoutIdCache turns the resource id into a local id starting at 1. The local id
     * picks a switch case, and the root view's tag picks the layout variant inside that case.
     */


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and no layout is stored under
        // 0. So a resource id from another module, or from a layout that does not use data
        // binding, gives 0 here.
        int localizedLayoutId = layoutIdCache.get(layoutId);
        // Only a positive local id goes further. Anything else falls through to the final return
        // null without reading the view or its tag.
        if(localizedLayoutId > 0) {
            // The root's plain view tag names the resource folder and the layout file, for example
            // "layout/search_list_item_0" or "layout-large-land/transaction_details_layout_0".
            // Each case compares it with its expected strings to choose the binding class.
            final Object tag = view.getTag();
            // The null check comes before any case runs. A known layout inflated without its tag
            // therefore fails with this RuntimeException, not with the IllegalArgumentException
            // that a wrong non-null tag gets inside the cases.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are dispatched in groups of 50; the first two groups have their own helpers.
            int group = (localizedLayoutId - 1) / 50;
            // Local ids 1 to 50 give group 0: address_details_layout has 1 and (1 - 1) / 50 = 0,
            // and invoice_classic_item_list has 50 and 49 / 50 = 0. Integer division drops the
            // remainder, and subtracting 1 keeps 50 in the first group instead of the second.
            if (group == 0) {
                // createBinding gets the local id, not the resource id, because its case labels
                // are the constants 1 to 50. The tag passed on is already known to be non-null, so
                // createBinding does not check for null again.
                return createBinding(dataBindingComponent, view, localizedLayoutId, tag);
            }
            // Group 1 is 51 to 100: invoice_payment_item_list at 51 gives 50 / 50 = 1, and
            // retainer_invoices_line_item at 100 gives 99 / 50 = 1.
            if (group == 1) {
                // getDataBinderForLayout also matches on the local id, against the constants 51 to
                // 100. Its result, a binding or null, is returned unchanged, and its exceptions
                // pass straight through to the caller.
                return getDataBinderForLayout(dataBindingComponent, view, localizedLayoutId, tag);
            }
            // Group 2 is 101 to 149 and is handled in place: sales_receipt_list_item at 101 gives
            // 100 / 50 = 2, and whats_next_layout at 149 gives 148 / 50 = 2. No number in
            // layoutIdCache is above 149, so no other group value occurs.
            if (group == 2) {
                // The case labels here are plain numbers with no named constants. Each must equal
                // the number layoutIdCache stores for the layout it builds; renumbering one side
                // alone sends that layout to the wrong case.
                switch (localizedLayoutId) {
                    case 101:
                        // Each case accepts only the exact tag string of its layout. equals is
                        // called on the string literal, so a tag of some other type, such as a
                        // binding object, fails the match without a ClassCastException and leads
                        // to the throw.
                        if (!"layout/sales_receipt_list_item_0".equals(tag)) {
                            // The IllegalArgumentException message is whatever this call returns
                            // when given the tag and the text that names the layout. Every tag
                            // failure in this class is built the same way.
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for sales_receipt_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // SalesReceiptListItemBinding gets the root view first and the component
                        // second. No slot array is built here, so any lookup of its child views
                        // happens inside that constructor.
                        return new SalesReceiptListItemBinding(view, dataBindingComponent);
                    case 102:
                        if (!"layout/salesorder_line_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for salesorder_line_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // salesorder_line_item is built as SalesOrderLineItemBinding, with the
                        // same view-then-component order as every direct constructor call in this
                        // class.
                        return new SalesOrderLineItemBinding(view, dataBindingComponent);
                    case 103:
                        if (!"layout/salesorder_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for salesorder_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // salesorder_list_item gets the concrete SalesOrderListItemBindingImpl
                        // class directly, and callers receive it typed as a plain ViewDataBinding.
                        return new SalesOrderListItemBindingImpl(view, dataBindingComponent);
                    case 104:
                        {
                            if (!"layout/search_list_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for search_list_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = SearchListItemBinding.sViewsWithIds;
                            // Three slots come back: 0 the root RelativeLayout, 1 the title text
                            // and 2 an icon. The count passed is one more than the highest index
                            // read, a rule every case here keeps. The fourth argument is null,
                            // meaning no includes table; layouts with included bindings pass their
                            // table in that position.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 3, null, SearchListItemBinding.sViewsWithIds);
                            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                            AppCompatImageView iconView = (AppCompatImageView) bindings[2];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[1];
                            // The constructor takes the root from slot 0 and the title from slot
                            // 1. The lines that follow clear tags through the binding's rootLayout
                            // and titleText fields, not through the locals.
                            SearchListItemBinding binding = new SearchListItemBinding(dataBindingComponent, view, rootLayout, titleView);
                            // mDirtyFlags is set to -1L, which turns on all 64 bits of the long,
                            // before the first invalidateAll. Every case that builds its binding
                            // here does the same, using a field named dirtyFlags where the binding
                            // class is written that way.
                            binding.mDirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            binding.titleText.setTag(null);
                            // setRootTag(view) comes after the child tags are cleared, so none of
                            // those setTag(null) calls runs after the root has been tied to this
                            // binding. Slot 0 is the root layout itself, so clearing it later
                            // could undo what setRootTag stores. Every case in this class keeps
                            // this order.
                            binding.setRootTag(view);
                            // invalidateAll is the last step before the return, when every field
                            // has been assigned and every tag cleared, so no part of the binding
                            // is still unset when it runs.
                            binding.invalidateAll();
                            return binding;
                        }
                    case 105:
                        {
                            if (!"layout/self_invoice_number_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for self_invoice_number_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = SelfInvoiceNumberBinding.sViewsWithIds;
                            // Four slots from the binding's id table: 0 the root LinearLayout, 1
                            // and 2 two text views, and 3 an ImageButton. Slot 1 and the root go
                            // to the constructor. The two fields cleared below,
                            // selfInvoiceNumberView and selfInvoiceNumberContainer, are the only
                            // views whose tags this case resets.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 4, null, SelfInvoiceNumberBinding.sViewsWithIds);
                            TextView labelView = (TextView) bindings[1];
                            ImageButton button = (ImageButton) bindings[3];
                            TextView valueView = (TextView) bindings[2];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            SelfInvoiceNumberBinding binding = new SelfInvoiceNumberBinding(dataBindingComponent, view, labelView, rootLayout);
                            binding.mDirtyFlags = -1L;
                            binding.selfInvoiceNumberView.setTag(null);
                            binding.selfInvoiceNumberContainer.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 106:
                        {
                            if (!"layout/single_line_divider_with_padding_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for single_line_divider_with_padding is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // A single slot, the layout root, with neither an includes table nor
                            // an id table. It is read as a plain View because the constructor
                            // takes no view from the array; its tag is cleared through the array.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 1, null, null);
                            // The third constructor argument is the literal 0. The
                            // redacted-warning and what's-next cases further down pass it in the
                            // same way.
                            SingleLineDividerWithPaddingBinding binding = new SingleLineDividerWithPaddingBinding(dataBindingComponent, view, 0);
                            binding.mDirtyFlags = -1L;
                            ((View) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 107:
                        {
                            if (!"layout/single_textview_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for single_textview is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // Two slots with no tables: 0 the root LinearLayout, whose tag is
                            // cleared through the array, and 1 the text view. The text view is
                            // handed to the constructor and cleared through the binding's textView
                            // field.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                            RobotoRegularTextView textView = (RobotoRegularTextView) bindings[1];
                            SingleTextViewBinding binding = new SingleTextViewBinding(dataBindingComponent, view, textView);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.textView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 108:
                        if (!"layout/stock_location_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for stock_location_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // stock_location_layout needs nothing beyond its tag check.
                        // StockLocationLayoutBinding is built from the view and component alone.
                        return new StockLocationLayoutBinding(view, dataBindingComponent);
                    case 109:
                        {
                            if (!"layout/tax_authority_list_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for tax_authority_list_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // Three slots with both tables null: 1 the title, 2 the subtitle and 0
                            // the root LinearLayout.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 3, null, null);
                            RobotoRegularTextView subtitleView = (RobotoRegularTextView) bindings[2];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[1];
                            // The constructor order is subtitle, root, title (slots 2, 0, 1), not
                            // slot order. Arguments must follow the constructor's parameter list,
                            // so reordering by index would swap views between fields.
                            TaxAuthorityListItemBinding binding = new TaxAuthorityListItemBinding(dataBindingComponent, view, subtitleView, rootLayout, titleView);
                            binding.mDirtyFlags = -1L;
                            binding.subtitleText.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.titleText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 110:
                        {
                            if (!"layout/tax_category_line_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for tax_category_line_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = CategoryBinding.sViewsWithIds;
                            // Five slots from CategoryBinding.sViewsWithIds: 1 and 2 the two
                            // headers, 3 the primary value, 4 the secondary value and 0 the root
                            // LinearLayout.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 5, null, CategoryBinding.sViewsWithIds);
                            RobotoMediumTextView primaryHeader = (RobotoMediumTextView) bindings[1];
                            RobotoMediumTextView secondaryHeader = (RobotoMediumTextView) bindings[2];
                            RobotoRegularTextView secondaryValue = (RobotoRegularTextView) bindings[4];
                            RobotoRegularTextView primaryValue = (RobotoRegularTextView) bindings[3];
                            // CategoryBinding takes the view before the component, unlike most
                            // constructors built from a slot array here. It also receives the
                            // secondary value (slot 4) before the primary value (slot 3). Only the
                            // root's tag is cleared afterwards.
                            CategoryBinding binding = new CategoryBinding(view, dataBindingComponent, primaryHeader, secondaryHeader, secondaryValue, primaryValue);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 111:
                        {
                            if (!"layout/tax_exemption_list_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for tax_exemption_list_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // Four slots with no tables: 1 the title, 2 the subtitle, 3 the detail
                            // text and 0 the root. All four go to the constructor and all four
                            // tags are cleared below.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 4, null, null);
                            RobotoRegularTextView detailView = (RobotoRegularTextView) bindings[3];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[1];
                            RobotoRegularTextView subtitleView = (RobotoRegularTextView) bindings[2];
                            // Arguments run detail, root, title, subtitle, so slot 3 comes first
                            // and the root second.
                            TaxExemptionListItemBinding binding = new TaxExemptionListItemBinding(dataBindingComponent, view, detailView, rootLayout, titleView, subtitleView);
                            binding.mDirtyFlags = -1L;
                            binding.detailText.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.titleText.setTag(null);
                            binding.subtitleText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 112:
                        {
                            if (!"layout/tax_list_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for tax_list_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TaxItemBinding.sViewsWithIds;
                            // Four slots: 1 a name text, 2 a value text, 3 a type text and 0 the
                            // root LinearLayout. The constructor is given slots 2, 0 and 1, in
                            // that order.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 4, null, TaxItemBinding.sViewsWithIds);
                            RobotoRegularTextView valueView = (RobotoRegularTextView) bindings[2];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            RobotoRegularTextView typeView = (RobotoRegularTextView) bindings[3];
                            RobotoRegularTextView nameView = (RobotoRegularTextView) bindings[1];
                            TaxItemBinding binding = new TaxItemBinding(dataBindingComponent, view, valueView, rootLayout, nameView);
                            binding.mDirtyFlags = -1L;
                            // Three fields are cleared: taxCountryText, taxItemLayout and
                            // taxPercText. These lines use the binding's field names, which differ
                            // from the local names used above.
                            binding.taxCountryText.setTag(null);
                            binding.taxItemLayout.setTag(null);
                            binding.taxPercText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 113:
                        {
                            if (!"layout/template_details_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for template_details_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TemplateNameBindingImpl.viewIds;
                            // This binding keeps its id table as viewIds, not sViewsWithIds. Four
                            // slots: 1 a name text, 2 a detail text, 3 a hint text and 0 the root.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 4, null, TemplateNameBindingImpl.viewIds);
                            RobotoRegularTextView detailView = (RobotoRegularTextView) bindings[2];
                            RobotoRegularTextView nameView = (RobotoRegularTextView) bindings[1];
                            RobotoLightTextView hintView = (RobotoLightTextView) bindings[3];
                            // TemplateNameBindingImpl receives the detail view (slot 2) before the
                            // name view (slot 1). The root's tag is then cleared through slot 0,
                            // between the firstView and secondView fields.
                            TemplateNameBindingImpl binding = new TemplateNameBindingImpl(dataBindingComponent, view, detailView, nameView);
                            binding.mDirtyFlags = -1L;
                            binding.firstView.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.secondView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 114:
                        if (!"layout/timesheet_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for timesheet_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // timesheet_list_item is built as TimesheetListItemBinding directly from
                        // the view and the component.
                        return new TimesheetListItemBinding(view, dataBindingComponent);
                    case 115:
                        {
                            if (!"layout/transaction_address_redacted_warning_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_address_redacted_warning_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TransactionAddressRedactedWarningLayoutBinding.sViewsWithIds;
                            // Seven slots from the binding's id table: 1 a warning icon, 2 a
                            // title, 3 an action row, 4 a message, 5 a progress bar, 6 an action
                            // text and 0 the root LinearLayout.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 7, null, TransactionAddressRedactedWarningLayoutBinding.sViewsWithIds);
                            ProgressBar progressBar = (ProgressBar) bindings[5];
                            ImageView warningIcon = (ImageView) bindings[1];
                            RobotoRegularTextView actionView = (RobotoRegularTextView) bindings[6];
                            RobotoRegularTextView messageView = (RobotoRegularTextView) bindings[4];
                            LinearLayout actionLayout = (LinearLayout) bindings[3];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[2];
                            // The constructor takes only the component, the view and 0. Slot 0's
                            // tag is the only one cleared in this case.
                            TransactionAddressRedactedWarningLayoutBinding binding = new TransactionAddressRedactedWarningLayoutBinding(dataBindingComponent, view, 0);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 116:
                        if (!"layout/transaction_associated_line_item_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_associated_line_item_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_associated_line_item_layout is built as
                        // TransactionLineItemBinding; the class name, not the layout name, is what
                        // callers receive.
                        return new TransactionLineItemBinding(view, dataBindingComponent);
                    case 117:
                        if (!"layout/transaction_customer_details_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_customer_details_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_customer_details_layout has a single accepted tag, and its
                        // binding is built straight from view and component.
                        return new TransactionCustomerDetailsLayoutBinding(view, dataBindingComponent);
                    case 118:
                        {
                            if (!"layout/transaction_details_header_label_value_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_details_header_label_value_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // Three slots with no tables: 1 the label, 2 the value and 0 the root
                            // LinearLayout. The constructor gets slots 1 and 2 in index order, and
                            // all three tags are cleared.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 3, null, null);
                            RobotoRegularTextView labelView = (RobotoRegularTextView) bindings[1];
                            RobotoRegularTextView valueView = (RobotoRegularTextView) bindings[2];
                            TransactionDetailsHeaderLabelValueLayoutBinding binding = new TransactionDetailsHeaderLabelValueLayoutBinding(dataBindingComponent, view, labelView, valueView);
                            binding.mDirtyFlags = -1L;
                            binding.labelText.setTag(null);
                            binding.valueText.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 119:
                        if (!"layout/transaction_details_header_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_details_header_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_details_header_layout is built directly; its one tag string
                        // must match exactly.
                        return new TransactionDetailsHeaderLayoutBinding(view, dataBindingComponent);
                    case 120:
                        // Two tags are accepted for transaction_details_layout. The large-land tag
                        // is tested first and returns its own class, and only a tag matching
                        // neither string reaches the throw. Both strings map to the same resource
                        // id in LayoutIdMap, so only the tag tells the variants apart.
                        if ("layout-large-land/transaction_details_layout_0".equals(tag)) {
                            // Large screens in landscape get TransactionDetailsLandLayoutBinding.
                            // The layout-large-land folder in the tag is Android's resource folder
                            // for that configuration.
                            return new TransactionDetailsLandLayoutBinding(view, dataBindingComponent);
                        }
                        // A tag that failed the landscape test must be the default layout's tag,
                        // or this case throws.
                        if (!"layout/transaction_details_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_details_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // The default-folder tag builds TransactionDetailsBinding, the portrait
                        // and small-screen class.
                        return new TransactionDetailsBinding(view, dataBindingComponent);
                    case 121:
                        if (!"layout/transaction_details_line_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_details_line_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_details_line_item is built as
                        // TransactionDetailsLineItemBinding from view and component.
                        return new TransactionDetailsLineItemBinding(view, dataBindingComponent);
                    case 122:
                        {
                            if (!"layout/transaction_details_line_item_header_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_details_line_item_header is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // Two slots with no tables: 1 the bold header text and 0 the root
                            // LinearLayout. The header goes to the constructor and is cleared
                            // through headerText.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                            RobotoBoldTextView headerView = (RobotoBoldTextView) bindings[1];
                            TransactionDetailsLineItemHeaderBinding binding = new TransactionDetailsLineItemHeaderBinding(dataBindingComponent, view, headerView);
                            binding.mDirtyFlags = -1L;
                            binding.headerText.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 123:
                        if (!"layout/transaction_details_line_item_quantity_status_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_details_line_item_quantity_status is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_details_line_item_quantity_status is built as
                        // LineItemDetailBinding.
                        return new LineItemDetailBinding(view, dataBindingComponent);
                    case 124:
                        {
                            if (!"layout/transaction_details_line_item_subtotal_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_details_line_item_subtotal is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TransactionDetailsLineItemSubtotalBinding.sViewsWithIds;
                            // Three slots from the id table: 1 the subtotal text, 2 a label text
                            // and 0 the root. Only slot 1 is given to the constructor, and it is
                            // cleared through subtotalText.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 3, null, TransactionDetailsLineItemSubtotalBinding.sViewsWithIds);
                            RobotoRegularTextView subtotalView = (RobotoRegularTextView) bindings[1];
                            RobotoRegularTextView labelView = (RobotoRegularTextView) bindings[2];
                            TransactionDetailsLineItemSubtotalBinding binding = new TransactionDetailsLineItemSubtotalBinding(dataBindingComponent, view, subtotalView);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.subtotalText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 125:
                        {
                            if (!"layout/transaction_details_line_items_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_details_line_items_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object includes = TransactionDetailsLineItemsLayoutBinding.sIncludes;
                            // Fourteen slots with an includes table: 7 and 8 are included layouts,
                            // 9 a frame container, 10 a divider, 11 a footer row, and 12 and 13
                            // hint texts. Slots 0, 1 and 2, the card and two rows, are cleared
                            // through the array below.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 14, TransactionDetailsLineItemsLayoutBinding.sIncludes, TransactionDetailsLineItemsLayoutBinding.sViewsWithIds);
                            FrameLayout frameContainer = (FrameLayout) bindings[9];
                            Object includedView = bindings[7];
                            // The null test lets slot 7 be empty. When it holds a view, it is
                            // bound through ViewBindingHelper.bind, and the result is not stored
                            // on this binding.
                            if (includedView != null) {
                                ViewBindingHelper.bind((View) includedView);
                            }
                            RobotoRegularTextView primaryView = (RobotoRegularTextView) bindings[4];
                            LinearLayout primaryLayout = (LinearLayout) bindings[3];
                            RobotoLightTextView primaryHint = (RobotoLightTextView) bindings[12];
                            // Slot 8 is cast to TextDataBinding, a binding class rather than a
                            // view, so this include comes back already bound. It is passed to the
                            // constructor and later reached as includedTextData.
                            TextDataBinding textData = (TextDataBinding) bindings[8];
                            RobotoRegularTextView secondaryView = (RobotoRegularTextView) bindings[6];
                            LinearLayout secondaryLayout = (LinearLayout) bindings[5];
                            RobotoLightTextView secondaryHint = (RobotoLightTextView) bindings[13];
                            LinearLayout footerLayout = (LinearLayout) bindings[11];
                            View dividerView = (View) bindings[10];
                            // Constructor arguments after component and view: primary text (4),
                            // primary layout (3), included text data (8), secondary text (6),
                            // secondary layout (5).
                            TransactionDetailsLineItemsLayoutBinding binding = new TransactionDetailsLineItemsLayoutBinding(dataBindingComponent, view, primaryView, primaryLayout, textData, secondaryView, secondaryLayout);
                            binding.mDirtyFlags = -1L;
                            ((CardView) bindings[0]).setTag(null);
                            ((LinearLayout) bindings[1]).setTag(null);
                            ((LinearLayout) bindings[2]).setTag(null);
                            binding.primaryText.setTag(null);
                            binding.primaryLayout.setTag(null);
                            // setContainedBinding registers the included TextDataBinding with this
                            // binding as its container. Each included binding that a case passes
                            // to a constructor is registered this way before setRootTag.
                            binding.setContainedBinding(binding.includedTextData);
                            binding.secondaryText.setTag(null);
                            binding.secondaryLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 126:
                        if (!"layout/transaction_einvoice_details_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_einvoice_details_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_einvoice_details_layout is built as EInvoiceDetailsBinding.
                        return new EInvoiceDetailsBinding(view, dataBindingComponent);
                    case 127:
                        {
                            if (!"layout/transaction_ereporting_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_ereporting_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TransactionEreportingLayoutBinding.sViewsWithIds;
                            // Nine slots from the id table: 0 the card, 1 a status icon, 2 the
                            // title, 3 a header, 4 a detail row, 5 an info row, 6 a detail text, 7
                            // an info text and 8 an arrow icon.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 9, null, TransactionEreportingLayoutBinding.sViewsWithIds);
                            CardView card = (CardView) bindings[0];
                            RobotoRegularTextView detailView = (RobotoRegularTextView) bindings[6];
                            LinearLayout detailLayout = (LinearLayout) bindings[4];
                            AppCompatImageView statusIcon = (AppCompatImageView) bindings[1];
                            ImageView arrowIcon = (ImageView) bindings[8];
                            RobotoSlabRegularTextView headerView = (RobotoSlabRegularTextView) bindings[3];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[2];
                            RobotoRegularTextView infoView = (RobotoRegularTextView) bindings[7];
                            LinearLayout infoLayout = (LinearLayout) bindings[5];
                            // The constructor takes slots 0, 6, 4, 1, 3, 2 and 5, in that order.
                            // Each of those seven is cleared below through its field, from
                            // cardView to infoLayout.
                            TransactionEreportingLayoutBinding binding = new TransactionEreportingLayoutBinding(dataBindingComponent, view, card, detailView, detailLayout, statusIcon, headerView, titleView, infoLayout);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.detailText.setTag(null);
                            binding.detailLayout.setTag(null);
                            binding.statusIcon.setTag(null);
                            binding.headerText.setTag(null);
                            binding.titleText.setTag(null);
                            binding.infoLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 128:
                        if (!"layout/transaction_invoice_bill_date_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_invoice_bill_date_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_invoice_bill_date_layout is built directly from view and
                        // component.
                        return new TransactionInvoiceBillDateLayoutBinding(view, dataBindingComponent);
                    case 129:
                        {
                            if (!"layout/transaction_late_fee_invoice_details_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_late_fee_invoice_details is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // Two slots with no tables: 1 the details text and 0 a CardView root.
                            // Only the text goes to the constructor.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                            RobotoRegularTextView detailsView = (RobotoRegularTextView) bindings[1];
                            TransactionLateFeeInvoiceDetailsBinding binding = new TransactionLateFeeInvoiceDetailsBinding(dataBindingComponent, view, detailsView);
                            binding.mDirtyFlags = -1L;
                            binding.detailsText.setTag(null);
                            ((CardView) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 130:
                        if (!"layout/transaction_more_information_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_more_information_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_more_information_layout is built directly; no slot mapping
                        // happens in this class for it.
                        return new TransactionMoreInformationLayoutBinding(view, dataBindingComponent);
                    case 131:
                        {
                            if (!"layout/transaction_other_details_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_other_details_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object includes = TransactionOtherDetailsLayoutBinding.sIncludes;
                            // Twenty-two slots with an includes table. Slots 2 to 6 come back as
                            // plain views of included layouts, and each is checked below for its
                            // children. Slots 7 to 20 are cast to binding classes for the
                            // constructor, 21 is an approval-history view, 0 the scroll-view root
                            // and 1 an inner LinearLayout.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 22, TransactionOtherDetailsLayoutBinding.sIncludes, TransactionOtherDetailsLayoutBinding.sViewsWithIds);
                            // Each included layout below is checked for its required child views.
                            Object vatSummaryEntry = bindings[6];
                            // The labelled block ends with break on success. Falling out of the
                            // innermost if instead reaches the throw, which names the child whose
                            // id was last written to missingId.
                            vatSummaryCheck: {
                                // A null slot 6 skips the check, so the layout may leave the VAT
                                // summary out. Only an include that is present must hold every
                                // child.
                                if (vatSummaryEntry != null) {
                                    View vatSummaryView = (View) vatSummaryEntry;
                                    // missingId is reassigned just before each lookup. For
                                    // example, if acquisition_vat_summary and vat_amount_text are
                                    // found but vat_name_text is not, the message names
                                    // vat_name_text.
                                    int missingId = R.id.acquisition_vat_summary;
                                    // ViewBindings.findChildViewById searches below the given
                                    // root, so each required id must sit inside the included view,
                                    // not on the include's own root.
                                    if ((LinearLayout) ViewBindings.findChildViewById(vatSummaryView,
                                            R.id.acquisition_vat_summary) != null) {
                                        missingId = R.id.vat_amount_text;
                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(vatSummaryView,
                                                R.id.vat_amount_text) != null) {
                                            missingId = R.id.vat_name_text;
                                            if ((RobotoRegularTextView) ViewBindings.findChildViewById(vatSummaryView,
                                                    R.id.vat_name_text) != null) {
                                                missingId = R.id.vat_summary_title;
                                                if ((RobotoRegularTextView) ViewBindings.findChildViewById(vatSummaryView,
                                                        R.id.vat_summary_title) != null) {
                                                    // The cast requires the include's root to be a
                                                    // CardView. Any other root class raises
                                                    // ClassCastException, and only after all four
                                                    // children were found.
                                                    CardView vatSummaryCard = (CardView) vatSummaryView;
                                                    break vatSummaryCheck;
                                                }
                                            }
                                        }
                                    }
                                    // getResourceName returns the full package:type/entry name of
                                    // the missing id, so the NullPointerException message
                                    // identifies the child exactly.
                                    String message = "Missing required view with ID: "
                                            .concat(vatSummaryView.getResources().getResourceName(missingId));
                                    // A missing child is reported as NullPointerException, which
                                    // keeps it apart from the IllegalArgumentException used for
                                    // tag errors.
                                    throw new NullPointerException(message);
                                }
                            }
                            // The address include in slot 4 nests two checks. The include's own
                            // children come first, then the children of the billing/shipping block
                            // inside it, and the redacted-warning child is bound along the way.
                            Object addressEntry = bindings[4];
                            // missingAddressId starts at address_label_layout. If the drop-down
                            // arrow exists but the label row does not, nothing reassigns it, so
                            // that start value is the id reported.
                            int missingAddressId = R.id.address_label_layout;
                            addressCheck: {
                                if (addressEntry != null) {
                                    View addressView = (View) addressEntry;
                                    // The arrow is checked first without setting an id beforehand.
                                    // When it is absent, the else branch sets missingAddressId to
                                    // the arrow's id.
                                    if ((ImageView) ViewBindings.findChildViewById(addressView,
                                            R.id.address_drop_down_arrow) != null) {
                                        if ((LinearLayout) ViewBindings.findChildViewById(addressView,
                                                R.id.address_label_layout) != null) {
                                            // From here the nearer variable missingLayoutId tracks
                                            // the failing child. It is copied into
                                            // missingAddressId only after the inner checks fall
                                            // through.
                                            int missingLayoutId = R.id.address_redacted_warning_layout;
                                            View warningView = ViewBindings.findChildViewById(addressView,
                                                    R.id.address_redacted_warning_layout);
                                            if (warningView != null) {
                                                // The warning child is bound through
                                                // LayoutBinding.bind, with the default component and
                                                // the warning layout's resource id, before the
                                                // remaining address children are checked.
                                                AddressRedactedWarningIncludeBinding warningBinding = (AddressRedactedWarningIncludeBinding) LayoutBinding.bind(DataBindingUtil.getDefaultComponent(),
                                                        warningView, R.layout.transaction_address_redacted_warning_layout);
                                                missingLayoutId = R.id.address_value;
                                                if ((LinearLayout) ViewBindings.findChildViewById(addressView,
                                                        R.id.address_value) != null) {
                                                    missingLayoutId = R.id.billing_shipping_address_layout;
                                                    View billingShippingView = ViewBindings.findChildViewById(addressView,
                                                            R.id.billing_shipping_address_layout);
                                                    // The billing/shipping block has its own id variable
                                                    // and its own throw, so a child missing inside it is
                                                    // reported from that block's resources and never
                                                    // reaches the outer throw.
                                                    if (billingShippingView != null) {
                                                        // Example: billing_address and billing_address_info
                                                        // are present and billing_address_layout is absent.
                                                        // missingAddressViewId then ends as
                                                        // billing_address_layout, and the throw below names
                                                        // it.
                                                        int missingAddressViewId = R.id.billing_address;
                                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(billingShippingView,
                                                                R.id.billing_address) != null) {
                                                            missingAddressViewId = R.id.billing_address_info;
                                                            if ((ImageView) ViewBindings.findChildViewById(billingShippingView,
                                                                    R.id.billing_address_info) != null) {
                                                                missingAddressViewId = R.id.billing_address_layout;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(billingShippingView,
                                                                        R.id.billing_address_layout) != null) {
                                                                    missingAddressViewId = R.id.shipping_address;
                                                                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(billingShippingView,
                                                                            R.id.shipping_address) != null) {
                                                                        missingAddressViewId = R.id.shipping_address_layout;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(billingShippingView,
                                                                                R.id.shipping_address_layout) != null) {
                                                                            // The two casts require a LinearLayout for the block
                                                                            // and a CardView for the include root. Only after
                                                                            // all five block children pass does the break skip
                                                                            // every throw in this check.
                                                                            LinearLayout billingShippingLayout = (LinearLayout) billingShippingView;
                                                                            CardView addressCard = (CardView) addressView;
                                                                            break addressCheck;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        String message = "Missing required view with ID: "
                                                                .concat(billingShippingView.getResources().getResourceName(missingAddressViewId));
                                                        throw new NullPointerException(message);
                                                    }
                                                }
                                            }
                                            // Reached when the warning view, address_value or the
                                            // billing/shipping block is missing; missingLayoutId
                                            // then holds that child's id. For example, it holds
                                            // address_value when the warning view existed but
                                            // address_value did not.
                                            missingAddressId = missingLayoutId;
                                        }
                                    } else {
                                        // With no drop-down arrow, the arrow's own id replaces the
                                        // start value and is reported.
                                        missingAddressId = R.id.address_drop_down_arrow;
                                    }
                                    // Every failure of the address include ends at this throw,
                                    // except a failure inside the billing/shipping block.
                                    String message = "Missing required view with ID: "
                                            .concat(addressView.getResources().getResourceName(missingAddressId));
                                    throw new NullPointerException(message);
                                }
                            }
                            AddressLayoutIncludeBinding addressInclude = (AddressLayoutIncludeBinding) bindings[9];
                            ViewApprovalHistoryLayout approvalHistoryLayout = (ViewApprovalHistoryLayout) bindings[21];
                            // The delivery-address include in slot 5 must hold delivery_address
                            // and delivery_address_text and have a CardView root. A null slot
                            // skips the check.
                            Object deliveryEntry = bindings[5];
                            deliveryCheck: {
                                if (deliveryEntry != null) {
                                    View deliveryView = (View) deliveryEntry;
                                    int missingId = R.id.delivery_address;
                                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(deliveryView,
                                            R.id.delivery_address) != null) {
                                        missingId = R.id.delivery_address_text;
                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(deliveryView,
                                                R.id.delivery_address_text) != null) {
                                            // The CardView cast comes last, so a root of another
                                            // class is noticed only after both texts were found.
                                            CardView deliveryCard = (CardView) deliveryView;
                                            break deliveryCheck;
                                        }
                                    }
                                    String message = "Missing required view with ID: "
                                            .concat(deliveryView.getResources().getResourceName(missingId));
                                    throw new NullPointerException(message);
                                }
                            }
                            // The dispatch-from include in slot 3 reuses missingAddressId. Every
                            // path that reaches here left it at address_label_layout: the address
                            // check either did not run or ended with break before any
                            // reassignment. So a missing label row is reported under the right id.
                            Object dispatchEntry = bindings[3];
                            dispatchCheck: {
                                if (dispatchEntry != null) {
                                    View dispatchView = (View) dispatchEntry;
                                    // As in the address include, the arrow is tested first, and
                                    // when it is absent the else branch reports it.
                                    if ((ImageView) ViewBindings.findChildViewById(dispatchView,
                                            R.id.address_drop_down_arrow) != null) {
                                        if ((LinearLayout) ViewBindings.findChildViewById(dispatchView,
                                                R.id.address_label_layout) != null) {
                                            // dispatch_from_address_text is the last child tested.
                                            // When it is missing it becomes the reported id, and
                                            // when it is present the CardView cast follows.
                                            missingAddressId = R.id.dispatch_from_address_text;
                                            if ((RobotoRegularTextView) ViewBindings.findChildViewById(dispatchView,
                                                    R.id.dispatch_from_address_text) != null) {
                                                CardView dispatchCard = (CardView) dispatchView;
                                                break dispatchCheck;
                                            }
                                        }
                                    } else {
                                        missingAddressId = R.id.address_drop_down_arrow;
                                    }
                                    String message = "Missing required view with ID: "
                                            .concat(dispatchView.getResources().getResourceName(missingAddressId));
                                    throw new NullPointerException(message);
                                }
                            }
                            // Slots 10, 11, 14, 15, 20, 17, 16 and 12 are cast to the binding
                            // classes of included layouts. A slot holding another class raises
                            // ClassCastException, while a null slot passes the cast unchanged.
                            DeliveryAddressIncludeBinding deliveryAddress = (DeliveryAddressIncludeBinding) bindings[10];
                            DispatchFromAddressIncludeBinding dispatchFromAddress = (DispatchFromAddressIncludeBinding) bindings[11];
                            TransactionOtherDetailsShippingIncludeBinding shippingInclude = (TransactionOtherDetailsShippingIncludeBinding) bindings[14];
                            TransactionOtherDetailsResignIncludeBinding resignInclude = (TransactionOtherDetailsResignIncludeBinding) bindings[15];
                            TransactionOtherDetailsBillingIncludeBinding billingInclude = (TransactionOtherDetailsBillingIncludeBinding) bindings[20];
                            TransactionOtherDetailsVatIncludeBinding vatInclude = (TransactionOtherDetailsVatIncludeBinding) bindings[17];
                            TransactionOtherDetailsTaxIncludeBinding taxInclude = (TransactionOtherDetailsTaxIncludeBinding) bindings[16];
                            TransactionDetailsBinding2 detailsInclude = (TransactionDetailsBinding2) bindings[12];
                            // The re-sign include in slot 2 is checked for six children in this
                            // order: re_sign_button, resign_button_container,
                            // resign_info_container, resign_info_icon_details_screen,
                            // resign_right_arrow and resign_warning_message. A CardView root is
                            // then required.
                            Object resignEntry = bindings[2];
                            resignCheck: {
                                if (resignEntry != null) {
                                    View resignView = (View) resignEntry;
                                    // Example: if re_sign_button and resign_button_container exist
                                    // but resign_info_container does not, missingId is
                                    // resign_info_container when the chain stops.
                                    int missingId = R.id.re_sign_button;
                                    if ((RobotoMediumTextView) ViewBindings.findChildViewById(resignView,
                                            R.id.re_sign_button) != null) {
                                        missingId = R.id.resign_button_container;
                                        if ((LinearLayout) ViewBindings.findChildViewById(resignView,
                                                R.id.resign_button_container) != null) {
                                            missingId = R.id.resign_info_container;
                                            if ((LinearLayout) ViewBindings.findChildViewById(resignView,
                                                    R.id.resign_info_container) != null) {
                                                missingId = R.id.resign_info_icon_details_screen;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(resignView,
                                                        R.id.resign_info_icon_details_screen) != null) {
                                                    missingId = R.id.resign_right_arrow;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(resignView,
                                                            R.id.resign_right_arrow) != null) {
                                                        missingId = R.id.resign_warning_message;
                                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(resignView,
                                                                R.id.resign_warning_message) != null) {
                                                            CardView resignCard = (CardView) resignView;
                                                            break resignCheck;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String message = "Missing required view with ID: "
                                            .concat(resignView.getResources().getResourceName(missingId));
                                    throw new NullPointerException(message);
                                }
                            }
                            // The remaining casts read slots 8, 0, 13, 18, 19 and 7. Slot 0 is the
                            // NestedScrollView that serves as the layout root.
                            ApprovalHistoryIncludeBinding approvalHistoryInclude = (ApprovalHistoryIncludeBinding) bindings[8];
                            NestedScrollView scrollView = (NestedScrollView) bindings[0];
                            TransactionOtherDetailsNotesIncludeBinding notesInclude = (TransactionOtherDetailsNotesIncludeBinding) bindings[13];
                            TransactionOtherDetailsAttachmentIncludeBinding attachmentInclude = (TransactionOtherDetailsAttachmentIncludeBinding) bindings[18];
                            DetailsBinding2 otherDetailsInclude = (DetailsBinding2) bindings[19];
                            TransactionOtherDetailsFooterIncludeBinding footerInclude = (TransactionOtherDetailsFooterIncludeBinding) bindings[7];
                            // Fifteen arguments follow the component and view: fourteen include
                            // bindings and the scroll view. Their order must follow the
                            // constructor's parameters, which is not slot order; the address
                            // include from slot 9 comes first and the footer from slot 7 last.
                            TransactionOtherDetailsLayoutBinding binding = new TransactionOtherDetailsLayoutBinding(dataBindingComponent, view, addressInclude, deliveryAddress, dispatchFromAddress, shippingInclude, resignInclude, billingInclude, vatInclude, taxInclude, detailsInclude, approvalHistoryInclude, scrollView,
                                    notesInclude, attachmentInclude, otherDetailsInclude, footerInclude);
                            binding.mDirtyFlags = -1L;
                            // Each of the fourteen include bindings is registered with
                            // setContainedBinding. The tag clears for slot 1 and the scroll view
                            // are mixed in among them, and all of these calls finish before
                            // setRootTag.
                            binding.setContainedBinding(binding.addressInclude);
                            binding.setContainedBinding(binding.deliveryAddressInclude);
                            binding.setContainedBinding(binding.dispatchFromAddressInclude);
                            binding.setContainedBinding(binding.shippingInclude);
                            binding.setContainedBinding(binding.resignInclude);
                            binding.setContainedBinding(binding.billingInclude);
                            ((LinearLayout) bindings[1]).setTag(null);
                            binding.setContainedBinding(binding.vatInclude);
                            binding.setContainedBinding(binding.taxInclude);
                            binding.setContainedBinding(binding.detailsInclude);
                            binding.setContainedBinding(binding.approvalHistoryInclude);
                            binding.scrollView.setTag(null);
                            binding.setContainedBinding(binding.notesInclude);
                            binding.setContainedBinding(binding.attachmentInclude);
                            binding.setContainedBinding(binding.otherDetailsInclude);
                            binding.setContainedBinding(binding.footerInclude);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 132:
                        if (!"layout/transaction_po_associated_status_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_po_associated_status_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_po_associated_status_layout is built as
                        // TransactionStatusBinding.
                        return new TransactionStatusBinding(view, dataBindingComponent);
                    case 133:
                        if (!"layout/transaction_recurring_date_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_recurring_date_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_recurring_date_layout is built directly from view and
                        // component.
                        return new TransactionRecurringDateLayoutBinding(view, dataBindingComponent);
                    case 134:
                        {
                            if (!"layout/transaction_sales_receipt_payment_details_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_sales_receipt_payment_details_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object includes = TransactionSalesReceiptPaymentDetailsLayoutBinding.sIncludes;
                            // Six slots with an includes table: 0 the card, 1 a content row, 2 and
                            // 3 two included rows returned as TextSink bindings, 4 a header row
                            // and 5 an arrow icon.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 6, TransactionSalesReceiptPaymentDetailsLayoutBinding.sIncludes, TransactionSalesReceiptPaymentDetailsLayoutBinding.sViewsWithIds);
                            ImageView arrowIcon = (ImageView) bindings[5];
                            LinearLayout headerLayout = (LinearLayout) bindings[4];
                            CardView card = (CardView) bindings[0];
                            LinearLayout contentLayout = (LinearLayout) bindings[1];
                            TextSink firstRow = (TextSink) bindings[2];
                            TextSink secondRow = (TextSink) bindings[3];
                            // The card, the content row and both TextSink rows go to the
                            // constructor. The two rows are then registered as contained bindings,
                            // between the tag clears and setRootTag.
                            TransactionSalesReceiptPaymentDetailsLayoutBinding binding = new TransactionSalesReceiptPaymentDetailsLayoutBinding(dataBindingComponent, view, card, contentLayout, firstRow, secondRow);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.contentLayout.setTag(null);
                            binding.setContainedBinding(binding.firstRow);
                            binding.setContainedBinding(binding.secondRow);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 135:
                        if (!"layout/transaction_so_asociated_status_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_so_asociated_status_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // transaction_so_asociated_status_layout is built directly. Its tag
                        // literal and the LayoutIdMap key are spelled the same way and must stay
                        // identical.
                        return new TransactionSoAssociatedStatusLayoutBinding(view, dataBindingComponent);
                    case 136:
                        {
                            if (!"layout/transaction_tax_summary_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_tax_summary_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TransactionTaxSummaryLayoutBinding.sViewsWithIds;
                            // Three slots from the id table: 0 the card, 1 a header row and 2 an
                            // arrow icon. Only the card is passed on, and it is cleared as
                            // cardView.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 3, null, TransactionTaxSummaryLayoutBinding.sViewsWithIds);
                            ImageView arrowIcon = (ImageView) bindings[2];
                            LinearLayout headerLayout = (LinearLayout) bindings[1];
                            CardView card = (CardView) bindings[0];
                            TransactionTaxSummaryLayoutBinding binding = new TransactionTaxSummaryLayoutBinding(dataBindingComponent, view, card);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 137:
                        if (!"layout/unit_conversions_line_item_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for unit_conversions_line_item_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // unit_conversions_line_item_layout is built directly from view and
                        // component.
                        return new UnitConversionsLineItemLayoutBinding(view, dataBindingComponent);
                    case 138:
                        if (!"layout/user_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for user_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // user_list_item is built as UserListItemBinding.
                        return new UserListItemBinding(view, dataBindingComponent);
                    case 139:
                        if (!"layout/vendor_associated_credits_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_associated_credits is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // vendor_associated_credits is built directly after its tag check.
                        return new VendorAssociatedCreditsBinding(view, dataBindingComponent);
                    case 140:
                        if (!"layout/vendor_associated_journals_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_associated_journals is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // vendor_associated_journals is built directly after its tag check.
                        return new VendorAssociatedJournalsBinding(view, dataBindingComponent);
                    case 141:
                        {
                            if (!"layout/vendor_associated_purchase_orders_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for vendor_associated_purchase_orders is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // Five slots with no tables: 1 and 2 two medium-weight texts, 3 a
                            // status text, 4 an amount text and 0 the root.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 5, null, null);
                            RobotoMediumTextView secondaryView = (RobotoMediumTextView) bindings[2];
                            RobotoRegularTextView statusView = (RobotoRegularTextView) bindings[3];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            RobotoMediumTextView primaryView = (RobotoMediumTextView) bindings[1];
                            RobotoSlabRegularTextView amountView = (RobotoSlabRegularTextView) bindings[4];
                            // Arguments run in slot order 2, 3, 0, 1, 4. Every one of the five
                            // views is cleared afterwards through its field.
                            VendorAssociatedPurchaseOrdersBinding binding = new VendorAssociatedPurchaseOrdersBinding(dataBindingComponent, view, secondaryView, statusView, rootLayout, primaryView, amountView);
                            binding.mDirtyFlags = -1L;
                            binding.secondaryText.setTag(null);
                            binding.statusText.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.primaryText.setTag(null);
                            binding.amountText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 142:
                        if (!"layout/vendor_credit_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_credit_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // vendor_credit_list_item is built as VendorCreditListItemBinding.
                        return new VendorCreditListItemBinding(view, dataBindingComponent);
                    case 143:
                        if (!"layout/vendor_credits_line_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_credits_line_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // vendor_credits_line_item is built as VendorCreditItemBinding, a class
                        // name that differs from the layout name.
                        return new VendorCreditItemBinding(view, dataBindingComponent);
                    case 144:
                        // vendor_invite_details has a large-land variant, built as
                        // VendorInviteDetailsLandBinding and tested before the default tag. Both
                        // tags map to one resource id in LayoutIdMap.
                        if ("layout-large-land/vendor_invite_details_0".equals(tag)) {
                            return new VendorInviteDetailsLandBinding(view, dataBindingComponent);
                        }
                        if (!"layout/vendor_invite_details_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_invite_details is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // The default-folder tag builds VendorInviteDetailsBinding.
                        return new VendorInviteDetailsBinding(view, dataBindingComponent);
                    case 145:
                        if (!"layout/vendors_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendors_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // vendors_list_item is built as VendorPayablesBinding.
                        return new VendorPayablesBinding(view, dataBindingComponent);
                    case 146:
                        if (!"layout/vertical_label_value_red_color_view_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vertical_label_value_red_color_view is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // vertical_label_value_red_color_view is built directly after its tag
                        // check.
                        return new VerticalLabelValueRedColorViewBinding(view, dataBindingComponent);
                    case 147:
                        if (!"layout/vertical_label_value_view_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vertical_label_value_view is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // vertical_label_value_view is built directly after its tag check.
                        return new VerticalLabelValueViewBinding(view, dataBindingComponent);
                    case 148:
                        if (!"layout/vertical_label_value_view_with_info_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vertical_label_value_view_with_info is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // vertical_label_value_view_with_info is built directly after its tag
                        // check.
                        return new VerticalLabelValueViewWithInfoBinding(view, dataBindingComponent);
                    case 149:
                        {
                            if (!"layout/whats_next_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for whats_next_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = WhatsNextBinding.viewIdMap;
                            // This binding names its id table viewIdMap. Seven slots: 0 the card
                            // root, 1 a header row, 2 an icon, 3 a content row, 4 a description
                            // and 5 and 6 two action texts.
                            Object[] bindings = LayoutBinding.mapBindings(dataBindingComponent, view, 7, null, WhatsNextBinding.viewIdMap);
                            ImageView iconView = (ImageView) bindings[2];
                            RobotoMediumTextView primaryAction = (RobotoMediumTextView) bindings[5];
                            RobotoRegularTextView descriptionView = (RobotoRegularTextView) bindings[4];
                            LinearLayout headerLayout = (LinearLayout) bindings[1];
                            RobotoMediumTextView secondaryAction = (RobotoMediumTextView) bindings[6];
                            LinearLayout contentLayout = (LinearLayout) bindings[3];
                            // Only the component, the view and 0 are passed. The binding's flag
                            // field is named dirtyFlags rather than mDirtyFlags.
                            WhatsNextBinding binding = new WhatsNextBinding(dataBindingComponent, view, 0);
                            binding.dirtyFlags = -1L;
                            ((CardView) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    // Every local id from 101 to 149 in layoutIdCache has a case, so default is
                    // reached only by a number the table does not produce.
                    default:
                        break;
                }
            }
        }
        // The shared end for a resource id missing from layoutIdCache and for the unmatched
        // default case. Null means this mapper has no binding for the id.
        return null;
    }

    /**
     * The overload for a root given as several views. A null or empty array gives null before any
     * lookup; otherwise only the first view's tag is examined.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // The same local-id lookup as in the single-view overload decides whether the tag check
        // runs.
        int localizedLayoutId = layoutIdCache.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // As on the single-view path, a known layout whose first view has no tag throws. When
            // a tag is present, this overload builds no binding and returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here.
        return null;
    }


  /**
   * LAYOUT_ constants 1 to 50 name the local ids that createBinding's cases match. Each value must
   * equal the number layoutIdCache stores for that layout, since the number is the only link
   * between the two.
   */
  private static final int LAYOUT_ADDRESSDETAILSLAYOUT = 1;

  private static final int LAYOUT_ADVANCEINVENTORYDETAILSMISSINGLAYOUT = 2;

  private static final int LAYOUT_ANNOUNCEMENTLISTITEM = 3;

  private static final int LAYOUT_APPLIEDCREDITSLINEITEM = 4;

  private static final int LAYOUT_APPLIEDINVOICESLINEITEM = 5;

  private static final int LAYOUT_ASSOCIATEDITEMDETAILSLAYOUT = 6;

  private static final int LAYOUT_ASSOCIATEDITEMSLAYOUT = 7;

  private static final int LAYOUT_BATCHDETAILSLABELVALUELAYOUT = 8;

  private static final int LAYOUT_BILLPAYMENTITEMLIST = 9;

  private static final int LAYOUT_BILLRECONCILIATIONBANNERLAYOUT = 10;

  private static final int LAYOUT_BILLSLINEITEM = 11;

  private static final int LAYOUT_BILLSLISTITEM = 12;

  private static final int LAYOUT_CARDDETAILSLINEITEM = 13;

  private static final int LAYOUT_CHILDLVLASSOCIATEDLINEITEMLAYOUT = 14;

  private static final int LAYOUT_CMRECORDLISTITEM = 15;

  private static final int LAYOUT_COMMONCONTACTDETAILSDESCRIPTION = 16;

  private static final int LAYOUT_COMMUNICATIONCHANNELICONS = 17;

  private static final int LAYOUT_COMMUNICATIONCHANNELLISTITEM = 18;

  private static final int LAYOUT_CONFIGUREBHIMQRLAYOUT = 19;

  private static final int LAYOUT_CONTACTBALANCESUMMARYLAYOUT = 20;

  private static final int LAYOUT_CONTACTDETAILSHEADER = 21;

  private static final int LAYOUT_CONTACTDETAILSLAYOUT = 22;

  private static final int LAYOUT_CONTACTNOTESLAYOUT = 23;

  private static final int LAYOUT_CONTACTOTHERDETAILS = 24;

  private static final int LAYOUT_CONTACTPERSONSLAYOUT = 25;

  private static final int LAYOUT_CONTACTPERSONSSELECTORLISTITEM = 26;

  private static final int LAYOUT_CORRECTIONINVOICESTATUSLAYOUT = 27;

  private static final int LAYOUT_CREATIONTOOLBAR = 28;

  private static final int LAYOUT_CREDITNOTELINEITEM = 29;

  private static final int LAYOUT_CREDITNOTELISTITEM = 30;

  private static final int LAYOUT_CREDITEDBILLSLINEITEM = 31;

  private static final int LAYOUT_CURRENCYLISTITEM = 32;

  private static final int LAYOUT_CUSTOMERCREDITLINEITEM = 33;

  private static final int LAYOUT_CUSTOMERDELIVERCHALLANLINEITEM = 34;

  private static final int LAYOUT_CUSTOMERPAYMENTLINEITEM = 35;

  private static final int LAYOUT_CUSTOMERSALESRECEIPT = 36;

  private static final int LAYOUT_CUSTOMERSCOMPACTLISTITEM = 37;

  private static final int LAYOUT_CUSTOMERSLISTITEM = 38;

  private static final int LAYOUT_DEBITNOTELINEITEM = 39;

  private static final int LAYOUT_DELIVERYCHALLANLISTITEM = 40;

  private static final int LAYOUT_DETAILSTOOLBAR = 41;

  private static final int LAYOUT_DOCUMENTSLISTITEM = 42;

  private static final int LAYOUT_ESTIMATELISTITEM = 43;

  private static final int LAYOUT_EWAYBILLLISTITEM = 44;

  private static final int LAYOUT_EXPENSENORMALLISTITEM = 45;

  private static final int LAYOUT_EXPENSESLISTITEM = 46;

  private static final int LAYOUT_FIRSTLVLASSOCIATEDLINEITEMLAYOUT = 47;

  private static final int LAYOUT_FOLDERSLISTITEM = 48;

  private static final int LAYOUT_INVITEUSERLAYOUT = 49;

  /**
   * 50 is the last local id of the first block. createBinding never receives a larger one when it
   * is reached through getDataBinder.
   */
  private static final int LAYOUT_INVOICECLASSICITEMLIST = 50;


  /**
   * Builds the binding for local ids 1 to 50. Each case returns a binding for its accepted tag
   * strings or throws IllegalArgumentException for any other, and a number with no case gives
   * null. It is public and static, so a direct caller must pass a local id and a tag.
   */
  public static androidx.databinding.ViewDataBinding createBinding(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId, Object tag) {
      // Android resource ids for an app's layouts are large numbers, so passing one here instead
      // of a local id would miss every case and return null.
      switch(layoutId) {
        case LAYOUT_ADDRESSDETAILSLAYOUT  : {
          // The test here is the reverse of getDataBinder's inline cases: the matching tag runs
          // the body and returns, and any other tag falls to the throw at the end of the case.
          if ("layout/address_details_layout_0".equals(tag)) {
            Object viewsWithIds = AddressDetailsLayoutBinding2.sViewsWithIds;
            // Twenty-six slots from the id table: 0 the root card, 1 and 2 two RelativeLayouts
            // whose tags are cleared, 3 and 4 two included address-validation layouts, and 5 to 25
            // rows, texts, icons and dividers.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 26, null, AddressDetailsLayoutBinding2.sViewsWithIds);
            ImageView imageView6 = (ImageView) bindings[6];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            LinearLayout layout7 = (LinearLayout) bindings[7];
            RobotoRegularTextView textView9 = (RobotoRegularTextView) bindings[9];
            RobotoRegularTextView textView16 = (RobotoRegularTextView) bindings[16];
            LinearLayout layout14 = (LinearLayout) bindings[14];
            View view13 = (View) bindings[13];
            LinearLayout layout8 = (LinearLayout) bindings[8];
            RobotoRegularTextView textView15 = (RobotoRegularTextView) bindings[15];
            RobotoMediumTextView textView11 = (RobotoMediumTextView) bindings[11];
            ImageView imageView12 = (ImageView) bindings[12];
            LinearLayout layout10 = (LinearLayout) bindings[10];
            Object include3 = bindings[3];
            // Slots 3 and 4 are included layouts returned as plain views. Each is bound through
            // ValidateAddressBinding.bind only when the slot is not null, and the results are not
            // stored.
            if (include3 != null) {
              ValidateAddressBinding.bind((View) include3);
            }
            CardView cardView0 = (CardView) bindings[0];
            RobotoRegularTextView textView18 = (RobotoRegularTextView) bindings[18];
            RobotoRegularTextView textView25 = (RobotoRegularTextView) bindings[25];
            LinearLayout layout23 = (LinearLayout) bindings[23];
            View view22 = (View) bindings[22];
            LinearLayout layout17 = (LinearLayout) bindings[17];
            RobotoRegularTextView textView24 = (RobotoRegularTextView) bindings[24];
            RobotoMediumTextView textView20 = (RobotoMediumTextView) bindings[20];
            ImageView imageView21 = (ImageView) bindings[21];
            LinearLayout layout19 = (LinearLayout) bindings[19];
            Object include4 = bindings[4];
            if (include4 != null) {
              ValidateAddressBinding.bind((View) include4);
            }
            // Of the 26 slots only the root card is given to the constructor; it is reached below
            // as rootCard.
            AddressDetailsLayoutBinding2 binding = new AddressDetailsLayoutBinding2(bindingComponent, view, cardView0);
            binding.mDirtyFlags = -1L;
            binding.rootCard.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            ((RelativeLayout) bindings[2]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Any other tag is rejected here, including a large-screen string, since LayoutIdMap
          // lists only the default tag for this layout.
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for address_details_layout is invalid. Received: "));
        }
        case LAYOUT_ADVANCEINVENTORYDETAILSMISSINGLAYOUT  : {
          if ("layout/advance_inventory_details_missing_layout_0".equals(tag)) {
            Object viewsWithIds = AdvanceInventoryDetailsMissingLayoutBinding.sViewsWithIds;
            // Five slots: 0 the root card, 1 an icon, 2 a heading text, and 3 and 4 two body
            // texts. The constructor takes slots 3 and 4.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 5, null, AdvanceInventoryDetailsMissingLayoutBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            RobotoRegularTextView textView4 = (RobotoRegularTextView) bindings[4];
            AdvanceInventoryDetailsMissingLayoutBinding binding = new AdvanceInventoryDetailsMissingLayoutBinding(bindingComponent, view, textView3, textView4);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for advance_inventory_details_missing_layout is invalid. Received: "));
        }
        case LAYOUT_ANNOUNCEMENTLISTITEM  : {
          if ("layout/announcement_list_item_0".equals(tag)) {
            // announcement_list_item needs no slot mapping here; its binding is built from view
            // and component.
            return new AnnouncementListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for announcement_list_item is invalid. Received: "));
        }
        case LAYOUT_APPLIEDCREDITSLINEITEM  : {
          if ("layout/applied_credits_line_item_0".equals(tag)) {
            // applied_credits_line_item is built as AppliedCreditsLineItemBinding, with the view
            // first.
            return new AppliedCreditsLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for applied_credits_line_item is invalid. Received: "));
        }
        case LAYOUT_APPLIEDINVOICESLINEITEM  : {
          if ("layout/applied_invoices_line_item_0".equals(tag)) {
            // applied_invoices_line_item is built as AppliedInvoicesLineItemBinding, with the view
            // first.
            return new AppliedInvoicesLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for applied_invoices_line_item is invalid. Received: "));
        }
        case LAYOUT_ASSOCIATEDITEMDETAILSLAYOUT  : {
          if ("layout/associated_item_details_layout_0".equals(tag)) {
            Object includes = AssociatedItemDetailsLayoutBinding.sIncludes;
            // Ten slots with an includes table: 0 the root row, 1 an image, 2 an inner row, 3 to 5
            // texts, 6 an included tracking layout returned as a view, 7 the kit-chip binding, 8 a
            // row and 9 an icon.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 10, AssociatedItemDetailsLayoutBinding.sIncludes, AssociatedItemDetailsLayoutBinding.sViewsWithIds);
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ImageView imageView1 = (ImageView) bindings[1];
            ItemNameKitChipBinding kitChip = (ItemNameKitChipBinding) bindings[7];
            Object include6 = bindings[6];
            // The included tracking layout must hold all of its required child views.
            requiredViews: {
              // A null slot 6 skips the check. A tracking layout that is present must hold four
              // children, or the case throws NullPointerException.
              if (include6 != null) {
                View trackingView = (View) include6;
                // Example: if error_message and more_information_drop_down_arrow are present but
                // select_tracking_details_text is absent, missingId is left at
                // select_tracking_details_text.
                int missingId = R.id.error_message;
                if ((RobotoRegularTextView) ViewBindings.findChildViewById(trackingView, R.id.error_message) != null) {
                  missingId = R.id.more_information_drop_down_arrow;
                  if ((ImageView) ViewBindings.findChildViewById(trackingView, R.id.more_information_drop_down_arrow) != null) {
                    // This cast sits between the second and third checks. A tracking root that is
                    // not a LinearLayout therefore throws ClassCastException once the first two
                    // children are found.
                    LinearLayout trackingRoot = (LinearLayout) trackingView;
                    missingId = R.id.select_tracking_details_text;
                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(trackingView, R.id.select_tracking_details_text) != null) {
                      missingId = R.id.tracking_details_layout;
                      if ((LinearLayout) ViewBindings.findChildViewById(trackingView, R.id.tracking_details_layout) != null) {
                        break requiredViews;
                      }
                    }
                  }
                }
                // getResourceName turns the id into its full package:type/entry name for the
                // message.
                String message = "Missing required view with ID: "
                    .concat(trackingView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
              }
            }
            LinearLayout layout8 = (LinearLayout) bindings[8];
            RobotoRegularTextView textView4 = (RobotoRegularTextView) bindings[4];
            ImageView imageView9 = (ImageView) bindings[9];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            // Constructor order: root row, image, kit-chip binding, then the texts from slots 4, 5
            // and 3.
            AssociatedItemDetailsLayoutBinding binding = new AssociatedItemDetailsLayoutBinding(bindingComponent, view, layout0, imageView1, kitChip, textView4, textView5, textView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.imageView.setTag(null);
            // The kit-chip binding is registered as contained in the middle of the tag clears, in
            // the position the constructor takes it.
            binding.setContainedBinding(binding.kitChipBinding);
            binding.textView4.setTag(null);
            ((LinearLayout) bindings[2]).setTag(null);
            binding.textView5.setTag(null);
            binding.textView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for associated_item_details_layout is invalid. Received: "));
        }
        case LAYOUT_ASSOCIATEDITEMSLAYOUT  : {
          if ("layout/associated_items_layout_0".equals(tag)) {
            // associated_items_layout is built directly from view and component.
            return new AssociatedItemsLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for associated_items_layout is invalid. Received: "));
        }
        case LAYOUT_BATCHDETAILSLABELVALUELAYOUT  : {
          if ("layout/batch_details_label_value_layout_0".equals(tag)) {
            // batch_details_label_value_layout is built directly from view and component.
            return new BatchDetailsLabelValueLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for batch_details_label_value_layout is invalid. Received: "));
        }
        case LAYOUT_BILLPAYMENTITEMLIST  : {
          if ("layout/bill_payment_item_list_0".equals(tag)) {
            Object viewsWithIds = BillPaymentBinding.viewIdMap;
            // Fourteen slots, with the id table named viewIdMap: edit texts at 8 and 10, rows at
            // 0, 9 and 12, a divider view at 1, and texts at the other indices.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 14, null, BillPaymentBinding.viewIdMap);
            RobotoRegularEditText editText8 = (RobotoRegularEditText) bindings[8];
            RobotoRegularTextView textView6 = (RobotoRegularTextView) bindings[6];
            RobotoRegularTextView textView7 = (RobotoRegularTextView) bindings[7];
            RobotoRegularTextView textView13 = (RobotoRegularTextView) bindings[13];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            View view1 = (View) bindings[1];
            RobotoRegularTextView textView4 = (RobotoRegularTextView) bindings[4];
            RobotoRegularTextView textView11 = (RobotoRegularTextView) bindings[11];
            LinearLayout layout12 = (LinearLayout) bindings[12];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoRegularEditText editText10 = (RobotoRegularEditText) bindings[10];
            LinearLayout layout9 = (LinearLayout) bindings[9];
            // Twelve views go to the constructor, from slots 8, 6, 7, 0, 2, 1, 4, 11, 5, 3, 10 and
            // 9. The twelve fields cleared below run from amountPaid to taxWithheldLayout.
            BillPaymentBinding binding = new BillPaymentBinding(bindingComponent, view, editText8, textView6, textView7, layout0, textView2, view1, textView4, textView11, textView5,
                textView3, editText10, layout9);
            // This binding's flag field is dirtyFlags. It gets the same -1L as mDirtyFlags in the
            // neighbouring cases.
            binding.dirtyFlags = -1L;
            binding.amountPaid.setTag(null);
            binding.balanceText.setTag(null);
            binding.dueOnText.setTag(null);
            binding.paymentAmountLayout.setTag(null);
            binding.billNumber.setTag(null);
            binding.divider.setTag(null);
            binding.purchaseOrderNumbers.setTag(null);
            binding.infoText.setTag(null);
            binding.billDate.setTag(null);
            binding.billTotal.setTag(null);
            binding.taxWithheld.setTag(null);
            binding.taxWithheldLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // A tag that is not the exact default string lands here, and the message text names
          // bill_payment_item_list.
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for bill_payment_item_list is invalid. Received: "));
        }
        case LAYOUT_BILLRECONCILIATIONBANNERLAYOUT  : {
          if ("layout/bill_reconciliation_banner_layout_0".equals(tag)) {
            // bill_reconciliation_banner_layout is built directly from view and component.
            return new BillReconciliationBannerLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for bill_reconciliation_banner_layout is invalid. Received: "));
        }
        case LAYOUT_BILLSLINEITEM  : {
          if ("layout/bills_line_item_0".equals(tag)) {
            // bills_line_item is built directly from view and component.
            return new BillsLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for bills_line_item is invalid. Received: "));
        }
        case LAYOUT_BILLSLISTITEM  : {
          if ("layout/bills_list_item_0".equals(tag)) {
            // bills_list_item is built directly from view and component.
            return new BillsListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for bills_list_item is invalid. Received: "));
        }
        case LAYOUT_CARDDETAILSLINEITEM  : {
          if ("layout/card_details_line_item_0".equals(tag)) {
            // card_details_line_item is built directly from view and component.
            return new CardDetailsLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for card_details_line_item is invalid. Received: "));
        }
        case LAYOUT_CHILDLVLASSOCIATEDLINEITEMLAYOUT  : {
          if ("layout/child_lvl_associated_line_item_layout_0".equals(tag)) {
            Object includes = ChildLvlAssociatedLineItemLayoutBinding.sIncludes;
            // Four slots with an includes table: 0 the root row, 1 the included item-details
            // binding, 2 an inner row and 3 a divider view.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 4, ChildLvlAssociatedLineItemLayoutBinding.sIncludes, ChildLvlAssociatedLineItemLayoutBinding.sViewsWithIds);
            AssociatedItemDetailsBinding associatedItemDetails = (AssociatedItemDetailsBinding) bindings[1];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            View view3 = (View) bindings[3];
            ChildLvlAssociatedLineItemLayoutBinding binding = new ChildLvlAssociatedLineItemLayoutBinding(bindingComponent, view, associatedItemDetails, layout0);
            binding.mDirtyFlags = -1L;
            // The included item details are registered as contained before the root's tag is
            // cleared through rootLayout.
            binding.setContainedBinding(binding.associatedItemDetails);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for child_lvl_associated_line_item_layout is invalid. Received: "));
        }
        case LAYOUT_CMRECORDLISTITEM  : {
          if ("layout/cm_record_list_item_0".equals(tag)) {
            // Three slots with no tables: 0 the root row, and 1 and 2 two texts. The constructor
            // takes the root, then slot 2, then slot 1.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 3, null, null);
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            CmRecordListItemBinding binding = new CmRecordListItemBinding(bindingComponent, view, layout0, textView2, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for cm_record_list_item is invalid. Received: "));
        }
        case LAYOUT_COMMONCONTACTDETAILSDESCRIPTION  : {
          if ("layout/common_contact_details_description_0".equals(tag)) {
            // The same three-slot shape as cm_record_list_item, except that slot 2 here is a
            // regular-weight text and slot 1 a medium-weight one.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 3, null, null);
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            CommonContactDetailsDescriptionBinding binding = new CommonContactDetailsDescriptionBinding(bindingComponent, view, layout0, textView2, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for common_contact_details_description is invalid. Received: "));
        }
        case LAYOUT_COMMUNICATIONCHANNELICONS  : {
          if ("layout/communication_channel_icons_0".equals(tag)) {
            // Three slots: 1 an icon, 2 a text and 0 the container row, passed to the constructor
            // as icon, container, text.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 3, null, null);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            CommunicationMethodItemBinding binding = new CommunicationMethodItemBinding(bindingComponent, view, imageView1, layout0, textView2);
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            binding.container.setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for communication_channel_icons is invalid. Received: "));
        }
        case LAYOUT_COMMUNICATIONCHANNELLISTITEM  : {
          if ("layout/communication_channel_list_item_0".equals(tag)) {
            Object includes = CommunicationChannelListItemBinding.sIncludes;
            // Three slots with an includes table: 1 an included row returned as
            // ContainedRowBinding, 2 a flexbox container and 0 the root.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 3, CommunicationChannelListItemBinding.sIncludes, CommunicationChannelListItemBinding.sViewsWithIds);
            ContainedRowBinding containedRow = (ContainedRowBinding) bindings[1];
            FlexboxLayout flexboxLayout2 = (FlexboxLayout) bindings[2];
            CommunicationChannelListItemBinding binding = new CommunicationChannelListItemBinding(bindingComponent, view, containedRow);
            binding.mDirtyFlags = -1L;
            // Only the contained row goes to the constructor, and it is registered here. The
            // root's tag is cleared after it.
            binding.setContainedBinding(binding.containedRow);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for communication_channel_list_item is invalid. Received: "));
        }
        case LAYOUT_CONFIGUREBHIMQRLAYOUT  : {
          if ("layout/configure_bhim_qr_layout_0".equals(tag)) {
            Object viewsWithIds = ConfigureBhimQrLayoutBinding.sViewsWithIds;
            // Two slots: 0 the root row and 1 an image. Only the root is passed on and cleared as
            // rootLayout.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 2, null, ConfigureBhimQrLayoutBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ConfigureBhimQrLayoutBinding binding = new ConfigureBhimQrLayoutBinding(bindingComponent, view, layout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for configure_bhim_qr_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTBALANCESUMMARYLAYOUT  : {
          if ("layout/contact_balance_summary_layout_0".equals(tag)) {
            Object includes = ContactBalanceSummaryLayoutBinding.sIncludes;
            // Nine slots with an includes table: 6 an included divider returned as
            // SingleLineDividerWithPaddingBinding2, 1 to 5 and 8 texts, 7 a row and 0 the root.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 9, ContactBalanceSummaryLayoutBinding.sIncludes, ContactBalanceSummaryLayoutBinding.sViewsWithIds);
            LinearLayout layout7 = (LinearLayout) bindings[7];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            SingleLineDividerWithPaddingBinding2 divider = (SingleLineDividerWithPaddingBinding2) bindings[6];
            RobotoMediumTextView textView4 = (RobotoMediumTextView) bindings[4];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoMediumTextView textView5 = (RobotoMediumTextView) bindings[5];
            RobotoRegularTextView textView8 = (RobotoRegularTextView) bindings[8];
            // Six values reach the constructor: texts 2 and 1, the divider binding, then texts 4,
            // 3 and 5.
            ContactBalanceSummaryLayoutBinding binding = new ContactBalanceSummaryLayoutBinding(bindingComponent, view, textView2, textView1, divider, textView4, textView3, textView5);
            binding.mDirtyFlags = -1L;
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.setContainedBinding(binding.divider);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.textView4.setTag(null);
            binding.textView3.setTag(null);
            binding.textView5.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_balance_summary_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTDETAILSHEADER  : {
          if ("layout/contact_details_header_0".equals(tag)) {
            // contact_details_header is built as ContactDetailsHeaderBinding2.
            return new ContactDetailsHeaderBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_details_header is invalid. Received: "));
        }
        case LAYOUT_CONTACTDETAILSLAYOUT  : {
          // contact_details_layout accepts a large-land tag and the default tag, each with its own
          // class. Both strings map to the same resource id in LayoutIdMap, so the tag alone tells
          // them apart.
          if ("layout-large-land/contact_details_layout_0".equals(tag)) {
            return new ContactDetailsLayoutLargeLandBinding(view, bindingComponent);
          }
          if ("layout/contact_details_layout_0".equals(tag)) {
            // The default-folder tag builds ContactDetailsBinding3.
            return new ContactDetailsBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_details_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTNOTESLAYOUT  : {
          if ("layout/contact_notes_layout_0".equals(tag)) {
            Object viewsWithIds = ContactNotesLayoutBinding2.sViewsWithIds;
            // Four slots: 0 the root card, 1 a text, 2 a row and 3 an icon. The text and the card
            // go to the constructor, in that order.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 4, null, ContactNotesLayoutBinding2.sViewsWithIds);
            RobotoRegularTextView textView1 = (RobotoRegularTextView) bindings[1];
            CardView cardView0 = (CardView) bindings[0];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            ContactNotesLayoutBinding2 binding = new ContactNotesLayoutBinding2(bindingComponent, view, textView1, cardView0);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.rootCard.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_notes_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTOTHERDETAILS  : {
          if ("layout/contact_other_details_0".equals(tag)) {
            // contact_other_details is built as ContactDetailsBindingImpl.
            return new ContactDetailsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_other_details is invalid. Received: "));
        }
        case LAYOUT_CONTACTPERSONSLAYOUT  : {
          if ("layout/contact_persons_layout_0".equals(tag)) {
            // Twelve slots with no tables. All eleven views in slots 1 to 11 go to the
            // constructor, in the order 1, 8, 9, 6, 7, 3, 2, 5, 4, 11, 10.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 12, null, null);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            LinearLayout layout8 = (LinearLayout) bindings[8];
            RobotoRegularTextView textView9 = (RobotoRegularTextView) bindings[9];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            RobotoRegularTextView textView7 = (RobotoRegularTextView) bindings[7];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            LinearLayout layout4 = (LinearLayout) bindings[4];
            ImageView imageView11 = (ImageView) bindings[11];
            RobotoRegularTextView textView10 = (RobotoRegularTextView) bindings[10];
            ContactPersonsLayoutBinding binding = new ContactPersonsLayoutBinding(bindingComponent, view, textView1, layout8, textView9, layout6, textView7, textView3, textView2, textView5,
                layout4, imageView11, textView10);
            binding.mDirtyFlags = -1L;
            // Every view passed in is cleared through its field. The root is cleared through slot
            // 0, between layout4 and imageView11.
            binding.textView1.setTag(null);
            binding.layout8.setTag(null);
            binding.textView9.setTag(null);
            binding.layout6.setTag(null);
            binding.textView7.setTag(null);
            binding.textView3.setTag(null);
            binding.textView2.setTag(null);
            binding.textView5.setTag(null);
            binding.layout4.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.imageView11.setTag(null);
            binding.textView10.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_persons_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTPERSONSSELECTORLISTITEM  : {
          if ("layout/contact_persons_selector_list_item_0".equals(tag)) {
            Object includes = ContactPersonsSelectorListItemBinding.sIncludes;
            // The includes table is given but the id table is null. Three slots: 1 an icon, 2 an
            // included row binding and 0 the container row.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 3, ContactPersonsSelectorListItemBinding.sIncludes, null);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            ContainedRowBinding containedRow = (ContainedRowBinding) bindings[2];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ContactPersonsSelectorListItemBinding binding = new ContactPersonsSelectorListItemBinding(bindingComponent, view, imageView1, containedRow, layout0);
            binding.mDirtyFlags = -1L;
            binding.iconView.setTag(null);
            // The included row is reached as includedBinding on the binding and registered as
            // contained.
            binding.setContainedBinding(binding.includedBinding);
            binding.container.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_persons_selector_list_item is invalid. Received: "));
        }
        case LAYOUT_CORRECTIONINVOICESTATUSLAYOUT  : {
          if ("layout/correction_invoice_status_layout_0".equals(tag)) {
            // correction_invoice_status_layout is built directly from view and component.
            return new CorrectionInvoiceStatusLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for correction_invoice_status_layout is invalid. Received: "));
        }
        case LAYOUT_CREATIONTOOLBAR  : {
          if ("layout/creation_toolbar_0".equals(tag)) {
            // Two slots with no tables: 1 the title text and 0 the root, an InsetAwareToolbar.
            // Both are passed to the constructor and both are cleared.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 2, null, null);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            InsetAwareToolbar toolbar0 = (InsetAwareToolbar) bindings[0];
            CreationToolbarBinding binding = new CreationToolbarBinding(bindingComponent, view, textView1, toolbar0);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.toolbar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for creation_toolbar is invalid. Received: "));
        }
        case LAYOUT_CREDITNOTELINEITEM  : {
          if ("layout/credit_note_line_item_0".equals(tag)) {
            // credit_note_line_item is built directly from view and component.
            return new CreditNoteLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for credit_note_line_item is invalid. Received: "));
        }
        case LAYOUT_CREDITNOTELISTITEM  : {
          if ("layout/credit_note_list_item_0".equals(tag)) {
            // credit_note_list_item is built directly from view and component.
            return new CreditNoteListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for credit_note_list_item is invalid. Received: "));
        }
        case LAYOUT_CREDITEDBILLSLINEITEM  : {
          if ("layout/credited_bills_line_item_0".equals(tag)) {
            // credited_bills_line_item is built directly from view and component.
            return new CreditedBillsLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for credited_bills_line_item is invalid. Received: "));
        }
        case LAYOUT_CURRENCYLISTITEM  : {
          if ("layout/currency_list_item_0".equals(tag)) {
            // currency_list_item is built directly from view and component.
            return new CurrencyListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for currency_list_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERCREDITLINEITEM  : {
          if ("layout/customer_credit_line_item_0".equals(tag)) {
            // customer_credit_line_item is built directly from view and component.
            return new CustomerCreditLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customer_credit_line_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERDELIVERCHALLANLINEITEM  : {
          if ("layout/customer_deliverchallan_line_item_0".equals(tag)) {
            // customer_deliverchallan_line_item is built as CustomerDeliverChallanLineItemBinding.
            return new CustomerDeliverChallanLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customer_deliverchallan_line_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERPAYMENTLINEITEM  : {
          if ("layout/customer_payment_line_item_0".equals(tag)) {
            // customer_payment_line_item is built directly from view and component.
            return new CustomerPaymentLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customer_payment_line_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERSALESRECEIPT  : {
          if ("layout/customer_sales_receipt_0".equals(tag)) {
            // customer_sales_receipt is built directly from view and component.
            return new CustomerSalesReceiptBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customer_sales_receipt is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERSCOMPACTLISTITEM  : {
          if ("layout/customers_compact_list_item_0".equals(tag)) {
            Object viewsWithIds = CustomersCompactListItemBinding.sViewsWithIds;
            // Six slots: 0 a ConstraintLayout root, 1 to 4 texts and 5 an image. The constructor
            // takes slots 1, 2, 0, 4 and 3.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 6, null, CustomersCompactListItemBinding.sViewsWithIds);
            RobotoRegularTextView textView1 = (RobotoRegularTextView) bindings[1];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            RobotoMediumTextView textView4 = (RobotoMediumTextView) bindings[4];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            CustomersCompactListItemBinding binding = new CustomersCompactListItemBinding(bindingComponent, view, textView1, textView2, layout0, textView4, textView3);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.textView2.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView4.setTag(null);
            binding.textView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customers_compact_list_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERSLISTITEM  : {
          if ("layout/customers_list_item_0".equals(tag)) {
            // customers_list_item is built directly from view and component.
            return new CustomersListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customers_list_item is invalid. Received: "));
        }
        case LAYOUT_DEBITNOTELINEITEM  : {
          if ("layout/debit_note_line_item_0".equals(tag)) {
            // debit_note_line_item is built directly from view and component.
            return new DebitNoteLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for debit_note_line_item is invalid. Received: "));
        }
        case LAYOUT_DELIVERYCHALLANLISTITEM  : {
          if ("layout/delivery_challan_list_item_0".equals(tag)) {
            Object viewsWithIds = DeliveryChallanListItemBinding.viewsIndexMap;
            // This binding names its id table viewsIndexMap. Eight slots: 1 to 5 texts, 6 a row, 7
            // an image and 0 the root.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 8, null, DeliveryChallanListItemBinding.viewsIndexMap);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            RobotoMediumTextView textView4 = (RobotoMediumTextView) bindings[4];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoMediumTextView textView5 = (RobotoMediumTextView) bindings[5];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            // The argument order differs from most cases: the view, the root row, then the
            // component, then texts 1, 4, 5, 2 and 3.
            DeliveryChallanListItemBinding binding = new DeliveryChallanListItemBinding(view, layout0, bindingComponent, textView1, textView4, textView5, textView2, textView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.contactName.setTag(null);
            binding.totalAmount.setTag(null);
            binding.statusText.setTag(null);
            binding.challanDate.setTag(null);
            binding.challanNumber.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for delivery_challan_list_item is invalid. Received: "));
        }
        case LAYOUT_DETAILSTOOLBAR  : {
          if ("layout/details_toolbar_0".equals(tag)) {
            // Two slots: 1 the title and 0 a Toolbar root. This is the same shape as
            // creation_toolbar, but with the plain Toolbar class.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 2, null, null);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            Toolbar toolbar0 = (Toolbar) bindings[0];
            DetailsToolbarBinding binding = new DetailsToolbarBinding(bindingComponent, view, textView1, toolbar0);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.toolbar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for details_toolbar is invalid. Received: "));
        }
        case LAYOUT_DOCUMENTSLISTITEM  : {
          if ("layout/documents_list_item_0".equals(tag)) {
            Object viewsWithIds = DocumentsListItemBinding.sViewsWithIds;
            // Nine slots: images at 3, 7 and 8, rows at 0 and 5, and texts at 1, 2, 4 and 6. Seven
            // of them go to the constructor, in the order 3, 0, 1, 5, 6, 2, 4.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 9, null, DocumentsListItemBinding.sViewsWithIds);
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            RobotoMediumTextView textView6 = (RobotoMediumTextView) bindings[6];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            RobotoRegularTextView textView4 = (RobotoRegularTextView) bindings[4];
            DocumentsListItemBinding binding = new DocumentsListItemBinding(bindingComponent, view, imageView3, layout0, textView1, layout5, textView6, textView2, textView4);
            binding.mDirtyFlags = -1L;
            binding.imageView3.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            binding.layout5.setTag(null);
            binding.textView6.setTag(null);
            binding.textView2.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for documents_list_item is invalid. Received: "));
        }
        case LAYOUT_ESTIMATELISTITEM  : {
          if ("layout/estimate_list_item_0".equals(tag)) {
            // estimate_list_item is built directly from view and component.
            return new EstimateListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for estimate_list_item is invalid. Received: "));
        }
        case LAYOUT_EWAYBILLLISTITEM  : {
          if ("layout/ewaybill_list_item_0".equals(tag)) {
            Object viewsWithIds = EWayBillItemBinding.sViewsWithIds;
            // Nine slots: 0 the root, 1 to 6 texts, 7 an image kept as dividerView and 8 an icon.
            // The constructor takes slots 1, 2, 0, 7, 5, 6, 4 and 3.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 9, null, EWayBillItemBinding.sViewsWithIds);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ImageView imageView7 = (ImageView) bindings[7];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            RobotoMediumTextView textView6 = (RobotoMediumTextView) bindings[6];
            RobotoMediumTextView textView4 = (RobotoMediumTextView) bindings[4];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            EWayBillItemBinding binding = new EWayBillItemBinding(bindingComponent, view, textView1, textView2, layout0, imageView7, textView5, textView6, textView4, textView3);
            binding.mDirtyFlags = -1L;
            // The eight fields cleared here, from customerNameView to entityNumberView, carry
            // descriptive names rather than the slot-based names of the locals.
            binding.customerNameView.setTag(null);
            binding.entityDateView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.dividerView.setTag(null);
            binding.ewaybillNumberView.setTag(null);
            binding.statusView.setTag(null);
            binding.totalView.setTag(null);
            binding.entityNumberView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for ewaybill_list_item is invalid. Received: "));
        }
        case LAYOUT_EXPENSENORMALLISTITEM  : {
          if ("layout/expense_normal_list_item_0".equals(tag)) {
            Object viewsWithIds = ExpenseNormalListItemBinding.sViewsWithIds;
            // Seven slots: bold texts at 1 and 4, regular texts at 2 and 5, a medium text at 3, an
            // icon at 6 and the root at 0. Everything but the icon goes to the constructor.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 7, null, ExpenseNormalListItemBinding.sViewsWithIds);
            RobotoBoldTextView textView1 = (RobotoBoldTextView) bindings[1];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ImageView imageView6 = (ImageView) bindings[6];
            RobotoMediumTextView textView3 = (RobotoMediumTextView) bindings[3];
            RobotoBoldTextView textView4 = (RobotoBoldTextView) bindings[4];
            ExpenseNormalListItemBinding binding = new ExpenseNormalListItemBinding(bindingComponent, view, textView1, textView5, textView2, layout0, textView3, textView4);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.textView5.setTag(null);
            binding.textView2.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView3.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for expense_normal_list_item is invalid. Received: "));
        }
        case LAYOUT_EXPENSESLISTITEM  : {
          if ("layout/expenses_list_item_0".equals(tag)) {
            // Six slots with no tables: 0 the root, 1 to 4 texts in three styles, and 5 an icon.
            // Unlike the previous case, the icon is passed to the constructor and cleared.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 6, null, null);
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ImageView imageView5 = (ImageView) bindings[5];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoSlabRegularTextView textView4 = (RobotoSlabRegularTextView) bindings[4];
            ExpensesListItemBinding binding = new ExpensesListItemBinding(bindingComponent, view, layout0, imageView5, textView2, textView1, textView3, textView4);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.imageView5.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.textView3.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for expenses_list_item is invalid. Received: "));
        }
        case LAYOUT_FIRSTLVLASSOCIATEDLINEITEMLAYOUT  : {
          if ("layout/first_lvl_associated_line_item_layout_0".equals(tag)) {
            Object includes = LineItemBinding.INCLUDES;
            // first_lvl_associated_line_item_layout is built as LineItemBinding, whose tables are
            // INCLUDES and VIEW_ID_MAP. Five slots: 0 the card, 1 an inner row, 2 the item-details
            // binding, 3 a divider and 4 a child RecyclerView.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 5, LineItemBinding.INCLUDES, LineItemBinding.VIEW_ID_MAP);
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            View view3 = (View) bindings[3];
            AssociatedItemDetailsBinding associatedItemDetails = (AssociatedItemDetailsBinding) bindings[2];
            CardView cardView0 = (CardView) bindings[0];
            LineItemBinding binding = new LineItemBinding(bindingComponent, view, associatedItemDetails, cardView0);
            binding.dirtyFlags = -1L;
            // The item details are registered as contained. The RecyclerView's tag is cleared
            // through childRecyclerView, even though the constructor received only the binding and
            // the card.
            binding.setContainedBinding(binding.associatedItemDetails);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.childRecyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for first_lvl_associated_line_item_layout is invalid. Received: "));
        }
        case LAYOUT_FOLDERSLISTITEM  : {
          if ("layout/folders_list_item_0".equals(tag)) {
            // folders_list_item is built directly from view and component.
            return new FoldersListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for folders_list_item is invalid. Received: "));
        }
        case LAYOUT_INVITEUSERLAYOUT  : {
          if ("layout/invite_user_layout_0".equals(tag)) {
            Object includes = InviteUserLayoutBinding.sIncludes;
            // Ten slots with an includes table: 0 and 1 rows, 2 a card, 3 a toolbar include, 4 a
            // loading-spinner include, 5 the user-form include, 6 an include binding, 7 a scroll
            // view, 8 an info note and 9 a text.
            Object[] bindings = LayoutBinding.mapBindings(bindingComponent, view, 10, InviteUserLayoutBinding.sIncludes, InviteUserLayoutBinding.sViewsWithIds);
            RobotoRegularTextView textView9 = (RobotoRegularTextView) bindings[9];
            DeliveryAddressIncludeBinding deliveryAddress = (DeliveryAddressIncludeBinding) bindings[6];
            CustomInfoNote infoNote8 = (CustomInfoNote) bindings[8];
            InsetAwareScrollView scrollView7 = (InsetAwareScrollView) bindings[7];
            CardView cardView2 = (CardView) bindings[2];
            Object include4 = bindings[4];
            if (include4 != null) {
              // The spinner and toolbar includes are bound through their static bind methods only
              // when present, and neither result is stored.
              LoadingSpinnerBinding.bind((View) include4);
            }
            Object include3 = bindings[3];
            if (include3 != null) {
              ToolbarBinding3.bind((View) include3);
            }
            Object include5 = bindings[5];
            // The included user form must hold all of its required child views.
            requiredViews: {
              // A user form that is present must hold 33 children, checked in a fixed order. A
              // null slot 5 skips the whole chain.
              if (include5 != null) {
                View formView = (View) include5;
                // missingId always names the child about to be looked up, so the throw reports the
                // first absent one. Example: with address_layout and address_text present but
                // address_value absent, the message names address_value.
                int missingId = R.id.address_layout;
                if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.address_layout) != null) {
                  missingId = R.id.address_text;
                  if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.address_text) != null) {
                    missingId = R.id.address_value;
                    if ((RobotoRegularEditText) ViewBindings.findChildViewById(formView, R.id.address_value) != null) {
                      missingId = R.id.email_address_text;
                      if ((MandatoryRegularTextView) ViewBindings.findChildViewById(formView, R.id.email_address_text) != null) {
                        missingId = R.id.email_autocomplete_layout;
                        View emailAutocomplete = ViewBindings.findChildViewById(formView, R.id.email_autocomplete_layout);
                        if (emailAutocomplete != null) {
                          // The two autocomplete children are bound through
                          // AutocompleteBinding.bind as soon as each is found, before the children
                          // after them are checked.
                          AutocompleteBinding.bind(emailAutocomplete);
                          missingId = R.id.email_divider;
                          View emailDivider = ViewBindings.findChildViewById(formView, R.id.email_divider);
                          if (emailDivider != null) {
                            // The two divider children are bound as data-binding layouts through
                            // LayoutBinding.bind, with the default component and the divider
                            // layout's resource id.
                            SingleLineDividerWithPaddingBinding2 emailDividerBinding = (SingleLineDividerWithPaddingBinding2) LayoutBinding.bind(DataBindingUtil.getDefaultComponent(),
                                emailDivider, R.layout.single_line_divider_with_padding);
                            missingId = R.id.email_helpText;
                            if ((ImageView) ViewBindings.findChildViewById(formView, R.id.email_helpText) != null) {
                              missingId = R.id.email_value;
                              if ((RobotoRegularEditText) ViewBindings.findChildViewById(formView, R.id.email_value) != null) {
                                missingId = R.id.etims_additional_details_layout;
                                if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.etims_additional_details_layout) != null) {
                                  missingId = R.id.etims_address_additional_details_icon;
                                  if ((ImageView) ViewBindings.findChildViewById(formView, R.id.etims_address_additional_details_icon) != null) {
                                    missingId = R.id.etims_remarks_additional_details_icon;
                                    if ((ImageView) ViewBindings.findChildViewById(formView, R.id.etims_remarks_additional_details_icon) != null) {
                                      missingId = R.id.mobile_helpText;
                                      if ((ImageView) ViewBindings.findChildViewById(formView, R.id.mobile_helpText) != null) {
                                        missingId = R.id.name_autocomplete_layout;
                                        View nameAutocomplete = ViewBindings.findChildViewById(formView, R.id.name_autocomplete_layout);
                                        if (nameAutocomplete != null) {
                                          AutocompleteBinding.bind(nameAutocomplete);
                                          missingId = R.id.name_divider;
                                          View nameDivider = ViewBindings.findChildViewById(formView, R.id.name_divider);
                                          if (nameDivider != null) {
                                            SingleLineDividerWithPaddingBinding2 nameDividerBinding = (SingleLineDividerWithPaddingBinding2) LayoutBinding.bind(DataBindingUtil.getDefaultComponent(),
                                                nameDivider, R.layout.single_line_divider_with_padding);
                                            missingId = R.id.name_text;
                                            if ((MandatoryRegularTextView) ViewBindings.findChildViewById(formView, R.id.name_text) != null) {
                                              missingId = R.id.name_value;
                                              if ((RobotoRegularEditText) ViewBindings.findChildViewById(formView, R.id.name_value) != null) {
                                                missingId = R.id.phone_layout;
                                                if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.phone_layout) != null) {
                                                  missingId = R.id.phone_number_layout;
                                                  if ((MobileNumWithCountryCodeLayout) ViewBindings.findChildViewById(formView, R.id.phone_number_layout) != null) {
                                                    missingId = R.id.phone_text;
                                                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.phone_text) != null) {
                                                      missingId = R.id.remarks_layout;
                                                      if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.remarks_layout) != null) {
                                                        missingId = R.id.remarks_text;
                                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.remarks_text) != null) {
                                                          missingId = R.id.remarks_value;
                                                          if ((RobotoRegularEditText) ViewBindings.findChildViewById(formView, R.id.remarks_value) != null) {
                                                            missingId = R.id.super_admin_user_role_text;
                                                            if ((RobotoMediumTextView) ViewBindings.findChildViewById(formView, R.id.super_admin_user_role_text) != null) {
                                                              missingId = R.id.user_badge;
                                                              if ((ImageView) ViewBindings.findChildViewById(formView, R.id.user_badge) != null) {
                                                                // The form root's LinearLayout cast comes after
                                                                // user_badge is found. A root of another class
                                                                // therefore throws ClassCastException at that point
                                                                // in the chain.
                                                                LinearLayout formRoot = (LinearLayout) formView;
                                                                missingId = R.id.user_mobile_description;
                                                                if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_mobile_description) != null) {
                                                                  missingId = R.id.user_mobilenumber_spinner;
                                                                  if ((Spinner) ViewBindings.findChildViewById(formView, R.id.user_mobilenumber_spinner) != null) {
                                                                    missingId = R.id.user_name_description;
                                                                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_name_description) != null) {
                                                                      missingId = R.id.user_role_description;
                                                                      if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_role_description) != null) {
                                                                        missingId = R.id.user_role_layout;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.user_role_layout) != null) {
                                                                          missingId = R.id.user_role_readonly_layout;
                                                                          if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.user_role_readonly_layout) != null) {
                                                                            missingId = R.id.user_role_spinner;
                                                                            if ((Spinner) ViewBindings.findChildViewById(formView, R.id.user_role_spinner) != null) {
                                                                              missingId = R.id.user_role_text;
                                                                              if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_role_text) != null) {
                                                                                missingId = R.id.user_role_value;
                                                                                if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_role_value) != null) {
                                                                                  // Only finding the last child, user_role_value,
                                                                                  // leads to this break; every other branch falls out
                                                                                  // to the throw.
                                                                                  break requiredViews;
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // The message gives the full resource name of missingId, the first child the chain
                // failed to find.
                String message = "Missing required view with ID: "
                    .concat(formView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
              }
            }
            // Of the ten slots, only the include binding from slot 6 and the card from slot 2 go
            // to the constructor. The include is registered below through the einvoiceInclude
            // field.
            InviteUserLayoutBinding binding = new InviteUserLayoutBinding(bindingComponent, view, deliveryAddress, cardView2);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.einvoiceInclude);
            binding.cardView.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for invite_user_layout is invalid. Received: "));
        }
        case LAYOUT_INVOICECLASSICITEMLIST  : {
          if ("layout/invoice_classic_item_list_0".equals(tag)) {
            // invoice_classic_item_list, local id 50, is the last case of this helper and is built
            // directly.
            return new InvoiceClassicItemListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for invoice_classic_item_list is invalid. Received: "));
        }
    }
    // Reached only for a number with no case here, since every case returns or throws.
    return null;
  }

    /*
     * Builds data bindings for layouts. This section maps layout ids from invoice payment items
     * through retainer invoices to their binding classes, and handles the tag checks and view
     * lookups for each.
     */
  private static final int LAYOUT_INVOICEPAYMENTITEMLIST = 51;

  private static final int LAYOUT_INVOICESLINEITEM = 52;

  private static final int LAYOUT_ITEMASSOCIATEDELIVERYCHALLANLIST = 53;

  private static final int LAYOUT_ITEMASSOCIATEDCNLIST = 54;

  private static final int LAYOUT_ITEMASSOCIATEDINVOICELIST = 55;

  private static final int LAYOUT_ITEMASSOCIATEDRECURRINGINVLIST = 56;

  private static final int LAYOUT_ITEMASSOCIATEDSALESRECEIPTLIST = 57;

  private static final int LAYOUT_ITEMBATCHSTORAGELISTLAYOUT = 58;

  private static final int LAYOUT_ITEMBATCHESLINEITEM = 59;

  private static final int LAYOUT_ITEMCODEDETAILSVIEW = 60;

  private static final int LAYOUT_ITEMDETAILSHEADER = 61;

  private static final int LAYOUT_ITEMDETAILSLAYOUT = 62;

  private static final int LAYOUT_ITEMNAMEWITHKITCHIPLAYOUT = 63;

  private static final int LAYOUT_ITEMOTHERDETAILS = 64;

  private static final int LAYOUT_ITEMSERIALNUMBERSLINEITEM = 65;

  private static final int LAYOUT_ITEMSTOCKDETAILLAYOUT = 66;

  private static final int LAYOUT_ITEMSTOCKPROCESSINGDETAILS = 67;

  private static final int LAYOUT_ITEMWAREHOUSEOPENINGSTOCKLAYOUT = 68;

  private static final int LAYOUT_ITEMWAREHOUSEOPENINGSTOCKLINEITEM = 69;

  private static final int LAYOUT_ITEMSLISTITEM = 70;

  private static final int LAYOUT_LATEFEEINVOICELINEITEMS = 71;

  private static final int LAYOUT_LISTFOOTERPROGRESSBAR = 72;

  private static final int LAYOUT_MANUALJOURNALLISTITEM = 73;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 74;

  private static final int LAYOUT_ORGANIZATIONLISTITEM = 75;

  private static final int LAYOUT_PAYMENTBILLSLINEITEM = 76;

  private static final int LAYOUT_PAYMENTDETAILSBODYLAYOUT = 77;

  private static final int LAYOUT_PAYMENTDETAILSHEADERLAYOUT = 78;

  private static final int LAYOUT_PAYMENTINVOICESLINEITEM = 79;

  private static final int LAYOUT_PAYMENTLINKSDETAILSLAYOUT = 80;

  private static final int LAYOUT_PAYMENTMADELISTITEM = 81;

  private static final int LAYOUT_PAYMENTRECEIVEDLISTITEM = 82;

  private static final int LAYOUT_PAYMENTRETAINERLINEITEM = 83;

  private static final int LAYOUT_PAYMENTSUBDETAILS = 84;

  private static final int LAYOUT_PAYMENTSDETAILSLAYOUT = 85;

  private static final int LAYOUT_PAYMENTSLINEITEM = 86;

  private static final int LAYOUT_PAYMENTSLINKLISTITEM = 87;

  private static final int LAYOUT_PROJECTSLISTITEM = 88;

  private static final int LAYOUT_PURCHASEORDERLINEITEM = 89;

  private static final int LAYOUT_PURCHASEORDERLISTITEM = 90;

  private static final int LAYOUT_PURCHASEORDERTOBILLBOTTOMSHEETLAYOUT = 91;

  private static final int LAYOUT_PURCHASEORDERTOBILLHEADERLAYOUT = 92;

  private static final int LAYOUT_PURCHASERECEIVETOBILLLINEITEMLAYOUT = 93;

  private static final int LAYOUT_RECEIPTINBOXLISTITEM = 94;

  private static final int LAYOUT_RECURRINGINVOICELISTITEM = 95;

  private static final int LAYOUT_REFUNDLINEITEM = 96;

  private static final int LAYOUT_REQUESTEDDETAILSBANNER = 97;

  private static final int LAYOUT_RETAINERINVOICEDRAWNSTATUSLAYOUT = 98;

  private static final int LAYOUT_RETAINERINVOICELISTITEM = 99;

  private static final int LAYOUT_RETAINERINVOICESLINEITEM = 100;

  /**
   * Builds the binding for local ids 51 to 100 the same way createBinding does. Each case returns
   * for its accepted tag strings or throws IllegalArgumentException for any other, and a number
   * without a case gives null. It is public and static, and it expects a local id and a tag.
   */
  public static ViewDataBinding getDataBinderForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_INVOICEPAYMENTITEMLIST: {
        if ("layout/invoice_payment_item_list_0".equals(tag)) {
          Object viewsWithIds = InvoicePaymentItemListBinding.viewsWithIds;
          // Sixteen slots: edit texts at 8, 9 and 11, rows at 0, 10, 13 and 14, a divider view at
          // 1, and texts at the other indices. Most cases in this helper name the id table
          // viewsWithIds, as this one does.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 16, null, InvoicePaymentItemListBinding.viewsWithIds);
          RobotoRegularEditText editText9 = (RobotoRegularEditText) boundViews[9];
          RobotoRegularEditText editText8 = (RobotoRegularEditText) boundViews[8];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          RobotoRegularTextView textView7 = (RobotoRegularTextView) boundViews[7];
          LinearLayout layout13 = (LinearLayout) boundViews[13];
          RobotoRegularTextView textView15 = (RobotoRegularTextView) boundViews[15];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          View divider1 = (View) boundViews[1];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView12 = (RobotoRegularTextView) boundViews[12];
          LinearLayout layout14 = (LinearLayout) boundViews[14];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          RobotoRegularEditText editText11 = (RobotoRegularEditText) boundViews[11];
          LinearLayout layout10 = (LinearLayout) boundViews[10];
          // Thirteen views reach the constructor, in the order 9, 8, 6, 7, 0, 2, 1, 4, 12, 5, 3,
          // 11, 10. Each is cleared below through a field with the same name as its local.
          InvoicePaymentItemListBinding binding = new InvoicePaymentItemListBinding(component, view, editText9, editText8,
              textView6, textView7, rootLayout, textView2, divider1, textView4, textView12, textView5, textView3,
              editText11, layout10);
          // Bindings built in this helper use the field name dirtyFlags, except the serial-number
          // and organization cases, which use mDirtyFlags.
          binding.dirtyFlags = -1L;
          binding.editText9.setTag(null);
          binding.editText8.setTag(null);
          binding.textView6.setTag(null);
          binding.textView7.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.divider1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView12.setTag(null);
          binding.textView5.setTag(null);
          binding.textView3.setTag(null);
          binding.editText11.setTag(null);
          binding.layout10.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for invoice_payment_item_list is invalid. Received: "));
      }
      case  LAYOUT_INVOICESLINEITEM: {
        if ("layout/invoices_line_item_0".equals(tag)) {
          // invoices_line_item is built straight from view and component, with the view first.
          return new InvoicesLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for invoices_line_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDELIVERYCHALLANLIST: {
        if ("layout/item_associate_deliverychallan_list_0".equals(tag)) {
          // item_associate_deliverychallan_list is built as
          // ItemAssociateDeliveryChallanListBinding.
          return new ItemAssociateDeliveryChallanListBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associate_deliverychallan_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDCNLIST: {
        if ("layout/item_associated_cn_list_0".equals(tag)) {
          // item_associated_cn_list is built as CreditNoteItemBinding.
          return new CreditNoteItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associated_cn_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDINVOICELIST: {
        if ("layout/item_associated_invoice_list_0".equals(tag)) {
          // item_associated_invoice_list is built as AssociatedInvoiceItemBinding, imported from
          // the databinding package rather than app.databinding.
          return new AssociatedInvoiceItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associated_invoice_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDRECURRINGINVLIST: {
        if ("layout/item_associated_recurring_inv_list_0".equals(tag)) {
          // item_associated_recurring_inv_list is built directly from view and component.
          return new ItemAssociatedRecurringInvListBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associated_recurring_inv_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDSALESRECEIPTLIST: {
        if ("layout/item_associated_sales_receipt_list_0".equals(tag)) {
          // item_associated_sales_receipt_list is built as SalesReceiptItemBinding.
          return new SalesReceiptItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associated_sales_receipt_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMBATCHSTORAGELISTLAYOUT: {
        if ("layout/item_batch_storage_list_layout_0".equals(tag)) {
          Object viewsWithIds = ItemBatchStorageListLayoutBinding.viewsWithIds;
          // Three slots: 0 the root row, 1 a text and 2 a RecyclerView. Only the root is passed
          // on.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 3, null, ItemBatchStorageListLayoutBinding.viewsWithIds);
          RobotoRegularTextView textView1 = (RobotoRegularTextView) boundViews[1];
          RecyclerView list2 = (RecyclerView) boundViews[2];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          ItemBatchStorageListLayoutBinding binding = new ItemBatchStorageListLayoutBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_batch_storage_list_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMBATCHESLINEITEM: {
        if ("layout/item_batches_line_item_0".equals(tag)) {
          // item_batches_line_item is built directly from view and component.
          return new ItemBatchesLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_batches_line_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMCODEDETAILSVIEW: {
        if ("layout/item_code_details_view_0".equals(tag)) {
          Object viewsWithIds = ItemCodeDetailsViewBinding.viewsWithIds;
          // Five slots: 1 a light text, 2 an image, 3 and 4 regular texts, and 0 the root. The
          // constructor takes slots 4, 2, 1 and 3, and only the root's tag is cleared.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 5, null, ItemCodeDetailsViewBinding.viewsWithIds);
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          ImageView image2 = (ImageView) boundViews[2];
          RobotoLightTextView textView1 = (RobotoLightTextView) boundViews[1];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          ItemCodeDetailsViewBinding binding = new ItemCodeDetailsViewBinding(component, view, textView4, image2, textView1, textView3);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_code_details_view is invalid. Received: "));
      }
      case  LAYOUT_ITEMDETAILSHEADER: {
        if ("layout/item_details_header_0".equals(tag)) {
          // item_details_header is built directly from view and component.
          return new ItemDetailsHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_details_header is invalid. Received: "));
      }
      case  LAYOUT_ITEMDETAILSLAYOUT: {
        // The large-land variant is tested first. It maps ten slots where the default maps nine,
        // because it has an extra text at slot 6. Its FAB, tabs and pager therefore sit one index
        // later, at 9, 7 and 8 instead of 8, 6 and 7.
        if ("layout-large-land/item_details_layout_0".equals(tag)) {
          Object includes = ItemDetailsLayoutLargeBinding.includes;
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 10, ItemDetailsLayoutLargeBinding.includes, ItemDetailsLayoutLargeBinding.viewsWithIds);
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          // Slots 4 and 5 are include bindings, the app bar and the details body. Slots 2 and 3
          // are plain includes, bound below only when present.
          ItemDetailsBodyBinding detailsBody = (ItemDetailsBodyBinding) boundViews[5];
          FloatingActionButton fab9 = (FloatingActionButton) boundViews[9];
          AppBarBinding appBar = (AppBarBinding) boundViews[4];
          Object includeView3 = boundViews[3];
          if (includeView3 != null) {
            EmptyStateLayoutBinding.bind((View) includeView3);
          }
          Object includeView2 = boundViews[2];
          if (includeView2 != null) {
            LoadingSpinnerBinding.bind((View) includeView2);
          }
          CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          TabLayout tabs7 = (TabLayout) boundViews[7];
          ViewPager2 pager8 = (ViewPager2) boundViews[8];
          // Both variants pass the same four values to their constructors: row 1, the details
          // body, the app bar and the CoordinatorLayout root.
          ItemDetailsLayoutLargeBinding binding = new ItemDetailsLayoutLargeBinding(component, view, layout1, detailsBody, appBar, rootLayout);
          binding.dirtyFlags = -1L;
          binding.layout1.setTag(null);
          // The details body and app bar are registered as contained bindings, between clearing
          // row 1 and clearing the root.
          binding.setContainedBinding(binding.detailsBody);
          binding.setContainedBinding(binding.appBar);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The default tag gets the same steps, with nine slots and the tables of
        // ItemDetailsLayoutBinding.
        if ("layout/item_details_layout_0".equals(tag)) {
          Object includes = ItemDetailsLayoutBinding.includes;
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 9, ItemDetailsLayoutBinding.includes, ItemDetailsLayoutBinding.viewsWithIds);
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          ItemDetailsBodyBinding detailsBody = (ItemDetailsBodyBinding) boundViews[5];
          FloatingActionButton fab8 = (FloatingActionButton) boundViews[8];
          AppBarBinding appBar = (AppBarBinding) boundViews[4];
          Object includeView3 = boundViews[3];
          if (includeView3 != null) {
            EmptyStateLayoutBinding.bind((View) includeView3);
          }
          Object includeView2 = boundViews[2];
          if (includeView2 != null) {
            LoadingSpinnerBinding.bind((View) includeView2);
          }
          CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
          TabLayout tabs6 = (TabLayout) boundViews[6];
          ViewPager2 pager7 = (ViewPager2) boundViews[7];
          ItemDetailsLayoutBinding binding = new ItemDetailsLayoutBinding(component, view, layout1, detailsBody, appBar, rootLayout);
          binding.dirtyFlags = -1L;
          binding.layout1.setTag(null);
          binding.setContainedBinding(binding.detailsBody);
          binding.setContainedBinding(binding.appBar);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Only the two listed tag strings pass; any other tag for item_details_layout lands here.
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_details_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMNAMEWITHKITCHIPLAYOUT: {
        if ("layout/item_name_with_kit_chip_layout_0".equals(tag)) {
          // Three slots with no tables: 0 a FlexboxLayout root, 1 a regular text and 2 a medium
          // text.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 3, null, null);
          RobotoRegularTextView textView1 = (RobotoRegularTextView) boundViews[1];
          RobotoMediumTextView textView2 = (RobotoMediumTextView) boundViews[2];
          // This constructor takes the view before the component, and then slot 2 before slot 1.
          ItemNameWithKitChipBinding binding = new ItemNameWithKitChipBinding(view, component, textView2, textView1);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.textView1.setTag(null);
          ((FlexboxLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_name_with_kit_chip_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMOTHERDETAILS: {
        if ("layout/item_other_details_0".equals(tag)) {
          // item_other_details is built directly from view and component.
          return new ItemOtherDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_other_details is invalid. Received: "));
      }
      case  LAYOUT_ITEMSERIALNUMBERSLINEITEM: {
        if ("layout/item_serial_numbers_line_item_0".equals(tag)) {
          // Two slots: 1 the serial-number text and 0 the root. Unlike most bindings in this
          // helper, this one names its flag field mDirtyFlags.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 2, null, null);
          RobotoRegularTextView textView1 = (RobotoRegularTextView) boundViews[1];
          SerialNumberBinding binding = new SerialNumberBinding(component, view, textView1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.serialNumberView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_serial_numbers_line_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMSTOCKDETAILLAYOUT: {
        if ("layout/item_stock_detail_layout_0".equals(tag)) {
          Object viewsWithIds = ItemStockDetailLayoutBinding.viewsWithIds;
          // Six slots: texts at 3, 4 and 5, rows at 1 and 2, and the root at 0. The constructor
          // takes slots 4, 1, 3 and 2.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 6, null, ItemStockDetailLayoutBinding.viewsWithIds);
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          LinearLayout layout2 = (LinearLayout) boundViews[2];
          ItemStockDetailLayoutBinding binding = new ItemStockDetailLayoutBinding(component, view, textView4, layout1, textView3, layout2);
          binding.dirtyFlags = -1L;
          binding.textView4.setTag(null);
          binding.layout1.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.textView3.setTag(null);
          binding.layout2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_stock_detail_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMSTOCKPROCESSINGDETAILS: {
        if ("layout/item_stock_processing_details_0".equals(tag)) {
          // item_stock_processing_details is built as ItemStockSummaryBinding.
          return new ItemStockSummaryBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_stock_processing_details is invalid. Received: "));
      }
      case  LAYOUT_ITEMWAREHOUSEOPENINGSTOCKLAYOUT: {
        if ("layout/item_warehouse_opening_stock_layout_0".equals(tag)) {
          Object viewsWithIds = WarehouseOpeningStockBinding.sViewsWithIds;
          // This case reads its table from sViewsWithIds, unlike the other cases of this helper.
          // Four slots: 0 the root card, 1 and 2 rows and 3 an image, all passed to the
          // constructor.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 4, null, WarehouseOpeningStockBinding.sViewsWithIds);
          CardView rootCard = (CardView) boundViews[0];
          ImageView image3 = (ImageView) boundViews[3];
          LinearLayout layout2 = (LinearLayout) boundViews[2];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          WarehouseOpeningStockBinding binding = new WarehouseOpeningStockBinding(component, view, rootCard, image3, layout2, layout1);
          binding.dirtyFlags = -1L;
          // Two fields are cleared, cardView and viewGroup, out of the four views given to the
          // constructor.
          binding.cardView.setTag(null);
          binding.viewGroup.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_warehouse_opening_stock_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMWAREHOUSEOPENINGSTOCKLINEITEM: {
        if ("layout/item_warehouse_opening_stock_line_item_0".equals(tag)) {
          // item_warehouse_opening_stock_line_item is built directly from view and component.
          return new ItemWarehouseOpeningStockLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_warehouse_opening_stock_line_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMSLISTITEM: {
        if ("layout/items_list_item_0".equals(tag)) {
          // items_list_item is built directly from view and component.
          return new ItemsListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for items_list_item is invalid. Received: "));
      }
      case  LAYOUT_LATEFEEINVOICELINEITEMS: {
        if ("layout/late_fee_invoice_line_items_0".equals(tag)) {
          // late_fee_invoice_line_items is built directly from view and component.
          return new LateFeeInvoiceLineItemsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for late_fee_invoice_line_items is invalid. Received: "));
      }
      case  LAYOUT_LISTFOOTERPROGRESSBAR: {
        if ("layout/list_footer_progressbar_0".equals(tag)) {
          Object viewsWithIds = ListFooterProgressBarBinding.viewsWithIds;
          // Two slots: 0 a FrameLayout root and 1 a ProgressBar. Only the root goes to the
          // constructor.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 2, null, ListFooterProgressBarBinding.viewsWithIds);
          FrameLayout rootLayout = (FrameLayout) boundViews[0];
          ProgressBar progressBar1 = (ProgressBar) boundViews[1];
          ListFooterProgressBarBinding binding = new ListFooterProgressBarBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for list_footer_progressbar is invalid. Received: "));
      }
      case  LAYOUT_MANUALJOURNALLISTITEM: {
        if ("layout/manual_journal_list_item_0".equals(tag)) {
          // manual_journal_list_item is built directly from view and component.
          return new ManualJournalListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for manual_journal_list_item is invalid. Received: "));
      }
      case  LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
          // Four slots with no tables: 0 the root card, 1 an image, and 2 and 3 texts. The
          // constructor takes slots 2, 3, 1 and 0, and each is cleared through its field.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 4, null, null);
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          ImageView image1 = (ImageView) boundViews[1];
          CardView rootCard = (CardView) boundViews[0];
          NotificationListItemBinding binding = new NotificationListItemBinding(component, view, textView2, textView3, image1, rootCard);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.image1.setTag(null);
          binding.rootCard.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for notification_list_item is invalid. Received: "));
      }
      case  LAYOUT_ORGANIZATIONLISTITEM: {
        if ("layout/organization_list_item_0".equals(tag)) {
          // organization_list_item is built as OrgDetailsHeaderBinding. Three slots: 0 the root
          // row, 1 the name text and 2 an icon, passed as icon, row, name.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 3, null, null);
          ImageView image2 = (ImageView) boundViews[2];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoRegularTextView textView1 = (RobotoRegularTextView) boundViews[1];
          OrgDetailsHeaderBinding binding = new OrgDetailsHeaderBinding(component, view, image2, rootLayout, textView1);
          // This binding uses mDirtyFlags and names its fields iconView, layout and nameView.
          binding.mDirtyFlags = -1L;
          binding.iconView.setTag(null);
          binding.layout.setTag(null);
          binding.nameView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for organization_list_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTBILLSLINEITEM: {
        if ("layout/payment_bills_line_item_0".equals(tag)) {
          // payment_bills_line_item is built directly from view and component.
          return new PaymentBillsLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_bills_line_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTDETAILSBODYLAYOUT: {
        if ("layout/payment_details_body_layout_0".equals(tag)) {
          // payment_details_body_layout is built directly from view and component.
          return new PaymentDetailsBodyLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_details_body_layout is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTDETAILSHEADERLAYOUT: {
        if ("layout/payment_details_header_layout_0".equals(tag)) {
          // payment_details_header_layout is built directly from view and component.
          return new PaymentDetailsHeaderLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_details_header_layout is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTINVOICESLINEITEM: {
        if ("layout/payment_invoices_line_item_0".equals(tag)) {
          // payment_invoices_line_item is built directly from view and component.
          return new PaymentInvoicesLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_invoices_line_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTLINKSDETAILSLAYOUT: {
        // The large-land variant maps thirty slots and the default twenty-nine. From slot 15 on,
        // the large layout's indices are one higher: its scroll view is slot 16 where the
        // default's is slot 15, and its image is slot 21 where the default's is 20.
        if ("layout-large-land/payment_links_details_layout_0".equals(tag)) {
          Object includes = PaymentLinksDetailsLargeLayoutBinding.includes;
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 30, PaymentLinksDetailsLargeLayoutBinding.includes, PaymentLinksDetailsLargeLayoutBinding.viewsWithIds);
          ImageView image21 = (ImageView) boundViews[21];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          LinearLayout layout20 = (LinearLayout) boundViews[20];
          RelativeLayout layout23 = (RelativeLayout) boundViews[23];
          RobotoRegularTextView textView10 = (RobotoRegularTextView) boundViews[10];
          LinearLayout layout27 = (LinearLayout) boundViews[27];
          RobotoRegularTextView textView11 = (RobotoRegularTextView) boundViews[11];
          LinearLayout layout28 = (LinearLayout) boundViews[28];
          RobotoRegularTextView textView12 = (RobotoRegularTextView) boundViews[12];
          LinearLayout layout29 = (LinearLayout) boundViews[29];
          ConstraintLayout layout17 = (ConstraintLayout) boundViews[17];
          AppBarBinding appBar = (AppBarBinding) boundViews[14];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          RobotoBoldTextView textView7 = (RobotoBoldTextView) boundViews[7];
          LinearLayout layout24 = (LinearLayout) boundViews[24];
          LinearLayout layout18 = (LinearLayout) boundViews[18];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          LinearLayout layout22 = (LinearLayout) boundViews[22];
          RobotoRegularTextView textView8 = (RobotoRegularTextView) boundViews[8];
          LinearLayout layout25 = (LinearLayout) boundViews[25];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          ScrollView scrollView16 = (ScrollView) boundViews[16];
          RobotoSlabRegularTextView textView3 = (RobotoSlabRegularTextView) boundViews[3];
          RobotoRegularTextView textView9 = (RobotoRegularTextView) boundViews[9];
          LinearLayout layout26 = (LinearLayout) boundViews[26];
          RobotoRegularTextView textView19 = (RobotoRegularTextView) boundViews[19];
          Object includeView13 = boundViews[13];
          // Slot 13 is a loading-spinner include. When present, its view is bound through
          // LoadingSpinnerBinding.bind, and the binding, or null, is handed to the constructor.
          LoadingSpinnerBinding loadingSpinner = includeView13 != null ? LoadingSpinnerBinding.bind((View) includeView13) : null;
          RobotoMediumTextView textView15 = (RobotoMediumTextView) boundViews[15];
          // Twenty-two values follow the component and view. The last is the medium text from slot
          // 15, which the large-land layout adds.
          PaymentLinksDetailsLargeLayoutBinding binding = new PaymentLinksDetailsLargeLayoutBinding(component, view, image21,
              textView2, textView4, textView5, layout23, textView10, textView11, textView12, layout17, appBar, layout1,
              textView7, textView6, textView8, layout25, rootLayout, scrollView16, textView3, textView9, layout26,
              loadingSpinner, textView15);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.textView10.setTag(null);
          binding.textView11.setTag(null);
          binding.textView12.setTag(null);
          // The app bar from slot 14 is the one binding registered as contained in this branch.
          binding.setContainedBinding(binding.appBar);
          binding.layout1.setTag(null);
          binding.textView7.setTag(null);
          binding.textView6.setTag(null);
          binding.textView8.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView3.setTag(null);
          binding.textView9.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The default tag runs the same sequence with twenty-nine slots and its own binding
        // class's tables.
        if ("layout/payment_links_details_layout_0".equals(tag)) {
          Object includes = PaymentLinksDetailsLayoutBinding.includes;
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 29, PaymentLinksDetailsLayoutBinding.includes, PaymentLinksDetailsLayoutBinding.viewsWithIds);
          ImageView image20 = (ImageView) boundViews[20];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          LinearLayout layout19 = (LinearLayout) boundViews[19];
          RelativeLayout layout22 = (RelativeLayout) boundViews[22];
          RobotoRegularTextView textView10 = (RobotoRegularTextView) boundViews[10];
          LinearLayout layout26 = (LinearLayout) boundViews[26];
          RobotoRegularTextView textView11 = (RobotoRegularTextView) boundViews[11];
          LinearLayout layout27 = (LinearLayout) boundViews[27];
          RobotoRegularTextView textView12 = (RobotoRegularTextView) boundViews[12];
          LinearLayout layout28 = (LinearLayout) boundViews[28];
          ConstraintLayout layout16 = (ConstraintLayout) boundViews[16];
          AppBarBinding appBar = (AppBarBinding) boundViews[14];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          RobotoBoldTextView textView7 = (RobotoBoldTextView) boundViews[7];
          LinearLayout layout23 = (LinearLayout) boundViews[23];
          LinearLayout layout17 = (LinearLayout) boundViews[17];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          LinearLayout layout21 = (LinearLayout) boundViews[21];
          RobotoRegularTextView textView8 = (RobotoRegularTextView) boundViews[8];
          LinearLayout layout24 = (LinearLayout) boundViews[24];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          ScrollView scrollView15 = (ScrollView) boundViews[15];
          RobotoSlabRegularTextView textView3 = (RobotoSlabRegularTextView) boundViews[3];
          RobotoRegularTextView textView9 = (RobotoRegularTextView) boundViews[9];
          LinearLayout layout25 = (LinearLayout) boundViews[25];
          RobotoRegularTextView textView18 = (RobotoRegularTextView) boundViews[18];
          Object includeView13 = boundViews[13];
          // The spinner is bound the same way as in the large-land branch, written as an if/else
          // instead of a conditional expression.
          LoadingSpinnerBinding loadingSpinner;
          if (includeView13 != null) {
            loadingSpinner = LoadingSpinnerBinding.bind((View) includeView13);
          } else {
            loadingSpinner = null;
          }
          // The last argument is null where the large-land branch passes its slot-15 text; in this
          // layout slot 15 is the scroll view.
          PaymentLinksDetailsLayoutBinding binding = new PaymentLinksDetailsLayoutBinding(component, view, image20, textView2,
              textView4, textView5, layout22, textView10, textView11, textView12, layout16, appBar, layout1, textView7,
              textView6, textView8, layout24, rootLayout, scrollView15, textView3, textView9, layout25, loadingSpinner,
              null);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.textView10.setTag(null);
          binding.textView11.setTag(null);
          binding.textView12.setTag(null);
          binding.setContainedBinding(binding.appBar);
          binding.layout1.setTag(null);
          binding.textView7.setTag(null);
          binding.textView6.setTag(null);
          binding.textView8.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView3.setTag(null);
          binding.textView9.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // A tag other than the large-land and default strings lands here.
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_links_details_layout is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTMADELISTITEM: {
        if ("layout/payment_made_list_item_0".equals(tag)) {
          // payment_made_list_item is built directly from view and component.
          return new PaymentMadeListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_made_list_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTRECEIVEDLISTITEM: {
        if ("layout/payment_received_list_item_0".equals(tag)) {
          // payment_received_list_item is built directly from view and component.
          return new PaymentReceivedListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_received_list_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTRETAINERLINEITEM: {
        if ("layout/payment_retainer_line_item_0".equals(tag)) {
          // payment_retainer_line_item is built directly from view and component.
          return new PaymentRetainerLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_retainer_line_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTSUBDETAILS: {
        if ("layout/payment_sub_details_0".equals(tag)) {
          Object includes = PaymentSubDetailsBinding.includes;
          // Six slots with an includes table: 0 the NestedScrollView root, 1 an inner row, 2 to 4
          // the header, body and footer include bindings, and 5 an approval-history view.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 6, PaymentSubDetailsBinding.includes, PaymentSubDetailsBinding.viewsWithIds);
          ViewApprovalHistoryLayout approvalHistory5 = (ViewApprovalHistoryLayout) boundViews[5];
          SubDetailsHeaderBinding subDetailsHeader = (SubDetailsHeaderBinding) boundViews[2];
          SubDetailsBodyBinding subDetailsBody = (SubDetailsBodyBinding) boundViews[3];
          PaymentSubDetailsFooterBinding subDetailsFooter = (PaymentSubDetailsFooterBinding) boundViews[4];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          NestedScrollView rootScrollView = (NestedScrollView) boundViews[0];
          PaymentSubDetailsBinding binding = new PaymentSubDetailsBinding(component, view, subDetailsHeader, subDetailsBody,
              subDetailsFooter, layout1, rootScrollView);
          binding.dirtyFlags = -1L;
          // Header, body and footer are registered as contained in constructor order, before the
          // tags of the row and the root are cleared.
          binding.setContainedBinding(binding.subDetailsHeader);
          binding.setContainedBinding(binding.subDetailsBody);
          binding.setContainedBinding(binding.subDetailsFooter);
          binding.layout1.setTag(null);
          binding.rootScrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_sub_details is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTSDETAILSLAYOUT: {
        // payments_details_layout tests the default tag before the layout-large one. The two
        // strings differ, so this order does not change the result.
        if ("layout/payments_details_layout_0".equals(tag)) {
          return new PaymentsDetailsLayoutBinding(view, component);
        }
        if ("layout-large/payments_details_layout_0".equals(tag)) {
          // The layout-large folder, without the land qualifier, selects
          // PaymentsDetailsLargeLayoutBinding.
          return new PaymentsDetailsLargeLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payments_details_layout is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTSLINEITEM: {
        if ("layout/payments_line_item_0".equals(tag)) {
          // payments_line_item is built directly from view and component.
          return new PaymentsLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payments_line_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTSLINKLISTITEM: {
        if ("layout/payments_link_list_item_0".equals(tag)) {
          Object viewsWithIds = PaymentsLinkListItemBinding.viewsWithIds;
          // Seven slots: 0 the root, 1, 4 and 5 medium texts, 2 and 3 regular texts, and 6 an
          // image.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 7, null, PaymentsLinkListItemBinding.viewsWithIds);
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          RobotoMediumTextView textView1 = (RobotoMediumTextView) boundViews[1];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          AppCompatImageView image6 = (AppCompatImageView) boundViews[6];
          RobotoMediumTextView textView4 = (RobotoMediumTextView) boundViews[4];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoMediumTextView textView5 = (RobotoMediumTextView) boundViews[5];
          // The argument order here is the view, the root row, the component, then texts 1, 4, 5,
          // 3 and 2.
          PaymentsLinkListItemBinding binding = new PaymentsLinkListItemBinding(view, rootLayout, component, textView1, textView4,
              textView5, textView3, textView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.textView1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.textView3.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payments_link_list_item is invalid. Received: "));
      }
      case  LAYOUT_PROJECTSLISTITEM: {
        if ("layout/projects_list_item_0".equals(tag)) {
          // Six slots with no tables: 0 the root, 1 an image, 2 and 5 bold texts, and 3 and 4
          // regular texts. All six go to the constructor.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 6, null, null);
          ImageView image1 = (ImageView) boundViews[1];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoBoldTextView textView2 = (RobotoBoldTextView) boundViews[2];
          RobotoBoldTextView textView5 = (RobotoBoldTextView) boundViews[5];
          ProjectsListItemBinding binding = new ProjectsListItemBinding(component, view, image1, textView4, textView3, rootLayout,
              textView2, textView5);
          binding.dirtyFlags = -1L;
          binding.image1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.textView5.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for projects_list_item is invalid. Received: "));
      }
      case  LAYOUT_PURCHASEORDERLINEITEM: {
        if ("layout/purchase_order_line_item_0".equals(tag)) {
          // purchase_order_line_item is built directly from view and component.
          return new PurchaseOrderLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_order_line_item is invalid. Received: "));
      }
      case  LAYOUT_PURCHASEORDERLISTITEM: {
        if ("layout/purchase_order_list_item_0".equals(tag)) {
          // purchase_order_list_item is built directly from view and component.
          return new PurchaseOrderListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_order_list_item is invalid. Received: "));
      }
      case  LAYOUT_PURCHASEORDERTOBILLBOTTOMSHEETLAYOUT: {
        if ("layout/purchase_order_to_bill_bottom_sheet_layout_0".equals(tag)) {
          Object includes = PurchaseOrderToBillBottomSheetBinding.includes;
          // Ten slots with an includes table: 0 and 1 rows cleared through the array, 2 a row
          // passed on, 3 a list-header include returned as a view, 4 and 5 two list bindings, 6 an
          // image, 7 a row, and 8 and 9 texts.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 10, PurchaseOrderToBillBottomSheetBinding.includes, PurchaseOrderToBillBottomSheetBinding.viewsWithIds);
          ImageView image6 = (ImageView) boundViews[6];
          RobotoMediumTextView textView9 = (RobotoMediumTextView) boundViews[9];
          RobotoRegularTextView textView8 = (RobotoRegularTextView) boundViews[8];
          LinearLayout layout7 = (LinearLayout) boundViews[7];
          Object includeView3 = boundViews[3];
          // Binds the included list header, failing when one of its required views is missing.
          checkInclude: {
            // A null slot 3 skips the check. A header that is present must hold five children
            // (item_divider, list_title, list_title_layout, select_all and transaction_list_line)
            // and must have a LinearLayout root.
            if (includeView3 != null) {
              View includeRoot = (View) includeView3;
              int missingId = R.id.item_divider;
              // item_divider is looked up without a cast, so any view class passes. The later
              // children are cast to their declared classes.
              if (ViewBindings.findChildViewById(includeRoot, R.id.item_divider) != null) {
                missingId = R.id.list_title;
                if ((RobotoBoldTextView) ViewBindings.findChildViewById(includeRoot, R.id.list_title) != null) {
                  missingId = R.id.list_title_layout;
                  if ((LinearLayout) ViewBindings.findChildViewById(includeRoot, R.id.list_title_layout) != null) {
                    missingId = R.id.select_all;
                    if ((RobotoMediumTextView) ViewBindings.findChildViewById(includeRoot, R.id.select_all) != null) {
                      missingId = R.id.transaction_list_line;
                      if ((LinearLayout) ViewBindings.findChildViewById(includeRoot, R.id.transaction_list_line) != null) {
                        LinearLayout listRoot = (LinearLayout) includeRoot;
                        break checkInclude;
                      }
                    }
                  }
                }
              }
              String message = "Missing required view with ID: "
                  .concat(includeRoot.getResources().getResourceName(missingId));
              throw new NullPointerException(message);
            }
          }
          PurchaseOrderToBillListBinding itemList5 = (PurchaseOrderToBillListBinding) boundViews[5];
          LinearLayout layout2 = (LinearLayout) boundViews[2];
          PurchaseOrderToBillListBinding itemList4 = (PurchaseOrderToBillListBinding) boundViews[4];
          // The two list bindings are passed as slot 5 and then slot 4, with row 2 between them.
          PurchaseOrderToBillBottomSheetBinding binding = new PurchaseOrderToBillBottomSheetBinding(component, view, itemList5, layout2, itemList4);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          binding.setContainedBinding(binding.itemList5);
          binding.layout2.setTag(null);
          binding.setContainedBinding(binding.itemList4);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_order_to_bill_bottom_sheet_layout is invalid. Received: "));
      }
      case  LAYOUT_PURCHASEORDERTOBILLHEADERLAYOUT: {
        if ("layout/purchase_order_to_bill_header_layout_0".equals(tag)) {
          // purchase_order_to_bill_header_layout is built as PurchaseOrderToBillHeaderBinding.
          return new PurchaseOrderToBillHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_order_to_bill_header_layout is invalid. Received: "));
      }
      case  LAYOUT_PURCHASERECEIVETOBILLLINEITEMLAYOUT: {
        if ("layout/purchase_receive_to_bill_line_item_layout_0".equals(tag)) {
          // purchase_receive_to_bill_line_item_layout is built as
          // PurchaseReceiveToBillLineItemBinding.
          return new PurchaseReceiveToBillLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_receive_to_bill_line_item_layout is invalid. Received: "));
      }
      case  LAYOUT_RECEIPTINBOXLISTITEM: {
        if ("layout/receipt_inbox_list_item_0".equals(tag)) {
          Object viewsWithIds = ReceiptInboxListItemBinding.viewsWithIds;
          // Twelve slots: 0 a MaterialCardView root, 1 a ShapeableImageView, 2 to 8 texts, 9 an
          // image, 10 a button and 11 an image button. The constructor takes slots 6, 0, 2, 3, 1,
          // 4, 7, 8 and 5.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 12, null, ReceiptInboxListItemBinding.viewsWithIds);
          RobotoMediumButton button10 = (RobotoMediumButton) boundViews[10];
          AppCompatImageView image9 = (AppCompatImageView) boundViews[9];
          AppCompatImageButton button11 = (AppCompatImageButton) boundViews[11];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          MaterialCardView rootCard = (MaterialCardView) boundViews[0];
          RobotoMediumTextView textView2 = (RobotoMediumTextView) boundViews[2];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          ShapeableImageView image1 = (ShapeableImageView) boundViews[1];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView7 = (RobotoRegularTextView) boundViews[7];
          RobotoRegularTextView textView8 = (RobotoRegularTextView) boundViews[8];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          ReceiptInboxListItemBinding binding = new ReceiptInboxListItemBinding(component, view, textView6, rootCard, textView2,
              textView3, image1, textView4, textView7, textView8, textView5);
          binding.dirtyFlags = -1L;
          binding.textView6.setTag(null);
          binding.rootCard.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.image1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView7.setTag(null);
          binding.textView8.setTag(null);
          binding.textView5.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for receipt_inbox_list_item is invalid. Received: "));
      }
      case  LAYOUT_RECURRINGINVOICELISTITEM: {
        if ("layout/recurring_invoice_list_item_0".equals(tag)) {
          // recurring_invoice_list_item is built directly from view and component.
          return new RecurringInvoiceListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for recurring_invoice_list_item is invalid. Received: "));
      }
      case  LAYOUT_REFUNDLINEITEM: {
        if ("layout/refund_line_item_0".equals(tag)) {
          // refund_line_item is built directly from view and component.
          return new RefundLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for refund_line_item is invalid. Received: "));
      }
      case  LAYOUT_REQUESTEDDETAILSBANNER: {
        if ("layout/requested_details_banner_0".equals(tag)) {
          Object viewsWithIds = RequestedDetailsBannerBinding.viewsWithIds;
          // Five slots: 0 the root, 1 and 3 rows, 2 an image and 4 a text. Only the root is passed
          // on and cleared.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 5, null, RequestedDetailsBannerBinding.viewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
          LinearLayout layout3 = (LinearLayout) boundViews[3];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RequestedDetailsBannerBinding binding = new RequestedDetailsBannerBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for requested_details_banner is invalid. Received: "));
      }
      case  LAYOUT_RETAINERINVOICEDRAWNSTATUSLAYOUT: {
        if ("layout/retainer_invoice_drawn_status_layout_0".equals(tag)) {
          // retainer_invoice_drawn_status_layout is built directly from view and component.
          return new RetainerInvoiceDrawnStatusLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for retainer_invoice_drawn_status_layout is invalid. Received: "));
      }
      case  LAYOUT_RETAINERINVOICELISTITEM: {
        if ("layout/retainer_invoice_list_item_0".equals(tag)) {
          Object viewsWithIds = RetainerInvoiceListItemBinding.viewsWithIds;
          // Ten slots: 0 the root, images at 8 and 9, and texts at 1 to 7. Nine go to the
          // constructor, in the order 8, 1, 2, 7, 4, 0, 3, 5, 6.
          Object[] boundViews = LayoutBinding.mapBindings(component, view, 10, null, RetainerInvoiceListItemBinding.viewsWithIds);
          AppCompatImageView image8 = (AppCompatImageView) boundViews[8];
          RobotoMediumTextView textView1 = (RobotoMediumTextView) boundViews[1];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          AppCompatImageView image9 = (AppCompatImageView) boundViews[9];
          RobotoMediumTextView textView7 = (RobotoMediumTextView) boundViews[7];
          RobotoMediumTextView textView4 = (RobotoMediumTextView) boundViews[4];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          RobotoMediumTextView textView6 = (RobotoMediumTextView) boundViews[6];
          RetainerInvoiceListItemBinding binding = new RetainerInvoiceListItemBinding(component, view, image8, textView1, textView2,
              textView7, textView4, rootLayout, textView3, textView5, textView6);
          binding.dirtyFlags = -1L;
          binding.image8.setTag(null);
          binding.textView1.setTag(null);
          binding.textView2.setTag(null);
          binding.textView7.setTag(null);
          binding.textView4.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView3.setTag(null);
          binding.textView5.setTag(null);
          binding.textView6.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for retainer_invoice_list_item is invalid. Received: "));
      }
      case  LAYOUT_RETAINERINVOICESLINEITEM: {
        if ("layout/retainer_invoices_line_item_0".equals(tag)) {
          // retainer_invoices_line_item, local id 100, is the last case of this helper.
          return new RetainerInvoicesLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for retainer_invoices_line_item is invalid. Received: "));
      }
    }
    // As in createBinding, only a number without a case reaches this null.
    return null;
  }




    /**
     * Looks up a binding-variable id in BrIdNames. SparseArray.get returns null for an id outside
     * 0 to 49, so 10 gives "data" and 50 gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    /**
     * Maps a tag back to its layout resource id through LayoutIdMap. A null tag and an unknown tag
     * both give 0. For example, "layout-large/payments_details_layout_0" and
     * "layout/payments_details_layout_0" both give R.layout.payments_details_layout.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap.get(null) would also find no entry here, so the early return gives the same 0
        // without the lookup.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(tag);
        // This check keeps the unboxing in the return from throwing NullPointerException for an
        // unknown tag, which would happen if a null Integer were returned as int.
        if (layoutId == null) {
            return 0;
        }
        return layoutId;
    }

    /**
     * Binding-variable names indexed by id: 50 entries from 0 to 49, in alphabetical order after
     * "_all". convertBrIdToString reads only this table, so an id used by a binding must be listed
     * here to get a name.
     */
    public static final class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(50);

        static {
            // Id 0, "_all", stands for all of a binding's variables at once in data binding.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "balanceType");
            brIdNames.put(2, "comboType");
            brIdNames.put(3, "comboTypeFormatted");
            brIdNames.put(4, "communicationChannelData");
            brIdNames.put(5, "contactBalance");
            brIdNames.put(6, "contactDetails");
            brIdNames.put(7, "contactPerson");
            brIdNames.put(8, "contactPersonSelector");
            brIdNames.put(9, "creditCard");
            brIdNames.put(10, "data");
            brIdNames.put(11, "depth");
            brIdNames.put(12, "detail");
            brIdNames.put(13, "details");
            brIdNames.put(14, "eInvoiceHandler");
            brIdNames.put(15, "index");
            brIdNames.put(16, "inventoryDetails");
            brIdNames.put(17, "isEdit");
            brIdNames.put(18, "isFirst");
            brIdNames.put(19, "isFirstLine");
            brIdNames.put(20, "isFromContactDetails");
            brIdNames.put(21, "isLast");
            brIdNames.put(22, "isListItemSelected");
            brIdNames.put(23, "isLoading");
            brIdNames.put(24, "isPhysicalValuationEnabled");
            brIdNames.put(25, "isSelected");
            brIdNames.put(26, "isShownInHeader");
            brIdNames.put(27, "isTaxInclusive");
            brIdNames.put(28, "item");
            brIdNames.put(29, "itemDetails");
            brIdNames.put(30, "label");
            brIdNames.put(31, "mType");
            brIdNames.put(32, "module");
            brIdNames.put(33, "name");
            brIdNames.put(34, "paymentDetails");
            brIdNames.put(35, "paymentLinkDetails");
            brIdNames.put(36, "primaryText");
            brIdNames.put(37, "secondaryText");
            brIdNames.put(38, "selectableData");
            brIdNames.put(39, "shouldDismissLoading");
            brIdNames.put(40, "showWithholdingTaxLayout");
            brIdNames.put(41, "stockLabel");
            brIdNames.put(42, "stockValue");
            brIdNames.put(43, "templateName");
            brIdNames.put(44, "title");
            brIdNames.put(45, "topPadding");
            brIdNames.put(46, "unit");
            brIdNames.put(47, "value");
            brIdNames.put(48, "warehouseDetails");
            // 49 is the last id, and the capacity of 50 given above matches the 50 entries. A new
            // variable needs its own number here.
            brIdNames.put(49, "warehouseList");
        }
    }

    /** Returns the data binding mappers of the libraries this module depends on. */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds a single mapper, so its initial capacity is 1.
        List<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        // The mapper from the data-binding base adapters library is the one dependency returned.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Tag strings mapped to layout resource ids, 155 entries: one tag for each of the 149 layouts,
     * plus a second tag for six layouts that have a large or large-land variant. Several tags can
     * share one resource id, and getDataBinder then tells them apart by the tag.
     */
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(155);
        static {
            // Each key has the form folder/name_0, matching the tag literals. A key's spelling
            // must match the literal in the case that builds that layout.
            layoutIds.put("layout/address_details_layout_0", R.layout.address_details_layout);
            layoutIds.put("layout/advance_inventory_details_missing_layout_0", R.layout.advance_inventory_details_missing_layout);
            layoutIds.put("layout/announcement_list_item_0", R.layout.announcement_list_item);
            layoutIds.put("layout/applied_credits_line_item_0", R.layout.applied_credits_line_item);
            layoutIds.put("layout/applied_invoices_line_item_0", R.layout.applied_invoices_line_item);
            layoutIds.put("layout/associated_item_details_layout_0", R.layout.associated_item_details_layout);
            layoutIds.put("layout/associated_items_layout_0", R.layout.associated_items_layout);
            layoutIds.put("layout/batch_details_label_value_layout_0", R.layout.batch_details_label_value_layout);
            layoutIds.put("layout/bill_payment_item_list_0", R.layout.bill_payment_item_list);
            layoutIds.put("layout/bill_reconciliation_banner_layout_0", R.layout.bill_reconciliation_banner_layout);
            layoutIds.put("layout/bills_line_item_0", R.layout.bills_line_item);
            layoutIds.put("layout/bills_list_item_0", R.layout.bills_list_item);
            layoutIds.put("layout/card_details_line_item_0", R.layout.card_details_line_item);
            layoutIds.put("layout/child_lvl_associated_line_item_layout_0", R.layout.child_lvl_associated_line_item_layout);
            layoutIds.put("layout/cm_record_list_item_0", R.layout.cm_record_list_item);
            layoutIds.put("layout/common_contact_details_description_0", R.layout.common_contact_details_description);
            layoutIds.put("layout/communication_channel_icons_0", R.layout.communication_channel_icons);
            layoutIds.put("layout/communication_channel_list_item_0", R.layout.communication_channel_list_item);
            layoutIds.put("layout/configure_bhim_qr_layout_0", R.layout.configure_bhim_qr_layout);
            layoutIds.put("layout/contact_balance_summary_layout_0", R.layout.contact_balance_summary_layout);
            layoutIds.put("layout/contact_details_header_0", R.layout.contact_details_header);
            // The large-land tag for contact_details_layout maps to the same resource id as the
            // default tag on the next line.
            layoutIds.put("layout-large-land/contact_details_layout_0", R.layout.contact_details_layout);
            layoutIds.put("layout/contact_details_layout_0", R.layout.contact_details_layout);
            layoutIds.put("layout/contact_notes_layout_0", R.layout.contact_notes_layout);
            layoutIds.put("layout/contact_other_details_0", R.layout.contact_other_details);
            layoutIds.put("layout/contact_persons_layout_0", R.layout.contact_persons_layout);
            layoutIds.put("layout/contact_persons_selector_list_item_0", R.layout.contact_persons_selector_list_item);
            layoutIds.put("layout/correction_invoice_status_layout_0", R.layout.correction_invoice_status_layout);
            layoutIds.put("layout/creation_toolbar_0", R.layout.creation_toolbar);
            layoutIds.put("layout/credit_note_line_item_0", R.layout.credit_note_line_item);
            layoutIds.put("layout/credit_note_list_item_0", R.layout.credit_note_list_item);
            layoutIds.put("layout/credited_bills_line_item_0", R.layout.credited_bills_line_item);
            layoutIds.put("layout/currency_list_item_0", R.layout.currency_list_item);
            layoutIds.put("layout/customer_credit_line_item_0", R.layout.customer_credit_line_item);
            layoutIds.put("layout/customer_deliverchallan_line_item_0", R.layout.customer_deliverchallan_line_item);
            layoutIds.put("layout/customer_payment_line_item_0", R.layout.customer_payment_line_item);
            layoutIds.put("layout/customer_sales_receipt_0", R.layout.customer_sales_receipt);
            layoutIds.put("layout/customers_compact_list_item_0", R.layout.customers_compact_list_item);
            layoutIds.put("layout/customers_list_item_0", R.layout.customers_list_item);
            layoutIds.put("layout/debit_note_line_item_0", R.layout.debit_note_line_item);
            layoutIds.put("layout/delivery_challan_list_item_0", R.layout.delivery_challan_list_item);
            layoutIds.put("layout/details_toolbar_0", R.layout.details_toolbar);
            layoutIds.put("layout/documents_list_item_0", R.layout.documents_list_item);
            layoutIds.put("layout/estimate_list_item_0", R.layout.estimate_list_item);
            layoutIds.put("layout/ewaybill_list_item_0", R.layout.ewaybill_list_item);
            layoutIds.put("layout/expense_normal_list_item_0", R.layout.expense_normal_list_item);
            layoutIds.put("layout/expenses_list_item_0", R.layout.expenses_list_item);
            layoutIds.put("layout/first_lvl_associated_line_item_layout_0", R.layout.first_lvl_associated_line_item_layout);
            layoutIds.put("layout/folders_list_item_0", R.layout.folders_list_item);
            layoutIds.put("layout/invite_user_layout_0", R.layout.invite_user_layout);
            layoutIds.put("layout/invoice_classic_item_list_0", R.layout.invoice_classic_item_list);
            layoutIds.put("layout/invoice_payment_item_list_0", R.layout.invoice_payment_item_list);
            layoutIds.put("layout/invoices_line_item_0", R.layout.invoices_line_item);
            layoutIds.put("layout/item_associate_deliverychallan_list_0", R.layout.item_associate_deliverychallan_list);
            layoutIds.put("layout/item_associated_cn_list_0", R.layout.item_associated_cn_list);
            layoutIds.put("layout/item_associated_invoice_list_0", R.layout.item_associated_invoice_list);
            layoutIds.put("layout/item_associated_recurring_inv_list_0", R.layout.item_associated_recurring_inv_list);
            layoutIds.put("layout/item_associated_sales_receipt_list_0", R.layout.item_associated_sales_receipt_list);
            layoutIds.put("layout/item_batch_storage_list_layout_0", R.layout.item_batch_storage_list_layout);
            layoutIds.put("layout/item_batches_line_item_0", R.layout.item_batches_line_item);
            layoutIds.put("layout/item_code_details_view_0", R.layout.item_code_details_view);
            layoutIds.put("layout/item_details_header_0", R.layout.item_details_header);
            layoutIds.put("layout-large-land/item_details_layout_0", R.layout.item_details_layout);
            layoutIds.put("layout/item_details_layout_0", R.layout.item_details_layout);
            layoutIds.put("layout/item_name_with_kit_chip_layout_0", R.layout.item_name_with_kit_chip_layout);
            layoutIds.put("layout/item_other_details_0", R.layout.item_other_details);
            layoutIds.put("layout/item_serial_numbers_line_item_0", R.layout.item_serial_numbers_line_item);
            layoutIds.put("layout/item_stock_detail_layout_0", R.layout.item_stock_detail_layout);
            layoutIds.put("layout/item_stock_processing_details_0", R.layout.item_stock_processing_details);
            layoutIds.put("layout/item_warehouse_opening_stock_layout_0", R.layout.item_warehouse_opening_stock_layout);
            layoutIds.put("layout/item_warehouse_opening_stock_line_item_0", R.layout.item_warehouse_opening_stock_line_item);
            layoutIds.put("layout/items_list_item_0", R.layout.items_list_item);
            layoutIds.put("layout/late_fee_invoice_line_items_0", R.layout.late_fee_invoice_line_items);
            layoutIds.put("layout/list_footer_progressbar_0", R.layout.list_footer_progressbar);
            layoutIds.put("layout/manual_journal_list_item_0", R.layout.manual_journal_list_item);
            layoutIds.put("layout/notification_list_item_0", R.layout.notification_list_item);
            layoutIds.put("layout/organization_list_item_0", R.layout.organization_list_item);
            layoutIds.put("layout/payment_bills_line_item_0", R.layout.payment_bills_line_item);
            layoutIds.put("layout/payment_details_body_layout_0", R.layout.payment_details_body_layout);
            layoutIds.put("layout/payment_details_header_layout_0", R.layout.payment_details_header_layout);
            layoutIds.put("layout/payment_invoices_line_item_0", R.layout.payment_invoices_line_item);
            layoutIds.put("layout-large-land/payment_links_details_layout_0", R.layout.payment_links_details_layout);
            layoutIds.put("layout/payment_links_details_layout_0", R.layout.payment_links_details_layout);
            layoutIds.put("layout/payment_made_list_item_0", R.layout.payment_made_list_item);
            layoutIds.put("layout/payment_received_list_item_0", R.layout.payment_received_list_item);
            layoutIds.put("layout/payment_retainer_line_item_0", R.layout.payment_retainer_line_item);
            layoutIds.put("layout/payment_sub_details_0", R.layout.payment_sub_details);
            layoutIds.put("layout/payments_details_layout_0", R.layout.payments_details_layout);
            // The only variant keyed with layout-large instead of layout-large-land.
            layoutIds.put("layout-large/payments_details_layout_0", R.layout.payments_details_layout);
            layoutIds.put("layout/payments_line_item_0", R.layout.payments_line_item);
            layoutIds.put("layout/payments_link_list_item_0", R.layout.payments_link_list_item);
            layoutIds.put("layout/projects_list_item_0", R.layout.projects_list_item);
            layoutIds.put("layout/purchase_order_line_item_0", R.layout.purchase_order_line_item);
            layoutIds.put("layout/purchase_order_list_item_0", R.layout.purchase_order_list_item);
            layoutIds.put("layout/purchase_order_to_bill_bottom_sheet_layout_0", R.layout.purchase_order_to_bill_bottom_sheet_layout);
            layoutIds.put("layout/purchase_order_to_bill_header_layout_0", R.layout.purchase_order_to_bill_header_layout);
            layoutIds.put("layout/purchase_receive_to_bill_line_item_layout_0", R.layout.purchase_receive_to_bill_line_item_layout);
            layoutIds.put("layout/receipt_inbox_list_item_0", R.layout.receipt_inbox_list_item);
            layoutIds.put("layout/recurring_invoice_list_item_0", R.layout.recurring_invoice_list_item);
            layoutIds.put("layout/refund_line_item_0", R.layout.refund_line_item);
            layoutIds.put("layout/requested_details_banner_0", R.layout.requested_details_banner);
            layoutIds.put("layout/retainer_invoice_drawn_status_layout_0", R.layout.retainer_invoice_drawn_status_layout);
            layoutIds.put("layout/retainer_invoice_list_item_0", R.layout.retainer_invoice_list_item);
            layoutIds.put("layout/retainer_invoices_line_item_0", R.layout.retainer_invoices_line_item);
            layoutIds.put("layout/sales_receipt_list_item_0", R.layout.sales_receipt_list_item);
            layoutIds.put("layout/salesorder_line_item_0", R.layout.salesorder_line_item);
            layoutIds.put("layout/salesorder_list_item_0", R.layout.salesorder_list_item);
            layoutIds.put("layout/search_list_item_0", R.layout.search_list_item);
            layoutIds.put("layout/self_invoice_number_layout_0", R.layout.self_invoice_number_layout);
            layoutIds.put("layout/single_line_divider_with_padding_0", R.layout.single_line_divider_with_padding);
            layoutIds.put("layout/single_textview_0", R.layout.single_textview);
            layoutIds.put("layout/stock_location_layout_0", R.layout.stock_location_layout);
            layoutIds.put("layout/tax_authority_list_item_0", R.layout.tax_authority_list_item);
            layoutIds.put("layout/tax_category_line_item_0", R.layout.tax_category_line_item);
            layoutIds.put("layout/tax_exemption_list_item_0", R.layout.tax_exemption_list_item);
            layoutIds.put("layout/tax_list_item_0", R.layout.tax_list_item);
            layoutIds.put("layout/template_details_layout_0", R.layout.template_details_layout);
            layoutIds.put("layout/timesheet_list_item_0", R.layout.timesheet_list_item);
            layoutIds.put("layout/transaction_address_redacted_warning_layout_0", R.layout.transaction_address_redacted_warning_layout);
            layoutIds.put("layout/transaction_associated_line_item_layout_0", R.layout.transaction_associated_line_item_layout);
            layoutIds.put("layout/transaction_customer_details_layout_0", R.layout.transaction_customer_details_layout);
            layoutIds.put("layout/transaction_details_header_label_value_layout_0", R.layout.transaction_details_header_label_value_layout);
            layoutIds.put("layout/transaction_details_header_layout_0", R.layout.transaction_details_header_layout);
            layoutIds.put("layout-large-land/transaction_details_layout_0", R.layout.transaction_details_layout);
            layoutIds.put("layout/transaction_details_layout_0", R.layout.transaction_details_layout);
            layoutIds.put("layout/transaction_details_line_item_0", R.layout.transaction_details_line_item);
            layoutIds.put("layout/transaction_details_line_item_header_0", R.layout.transaction_details_line_item_header);
            layoutIds.put("layout/transaction_details_line_item_quantity_status_0", R.layout.transaction_details_line_item_quantity_status);
            layoutIds.put("layout/transaction_details_line_item_subtotal_0", R.layout.transaction_details_line_item_subtotal);
            layoutIds.put("layout/transaction_details_line_items_layout_0", R.layout.transaction_details_line_items_layout);
            layoutIds.put("layout/transaction_einvoice_details_layout_0", R.layout.transaction_einvoice_details_layout);
            layoutIds.put("layout/transaction_ereporting_layout_0", R.layout.transaction_ereporting_layout);
            layoutIds.put("layout/transaction_invoice_bill_date_layout_0", R.layout.transaction_invoice_bill_date_layout);
            layoutIds.put("layout/transaction_late_fee_invoice_details_0", R.layout.transaction_late_fee_invoice_details);
            layoutIds.put("layout/transaction_more_information_layout_0", R.layout.transaction_more_information_layout);
            layoutIds.put("layout/transaction_other_details_layout_0", R.layout.transaction_other_details_layout);
            layoutIds.put("layout/transaction_po_associated_status_layout_0", R.layout.transaction_po_associated_status_layout);
            layoutIds.put("layout/transaction_recurring_date_layout_0", R.layout.transaction_recurring_date_layout);
            layoutIds.put("layout/transaction_sales_receipt_payment_details_layout_0", R.layout.transaction_sales_receipt_payment_details_layout);
            layoutIds.put("layout/transaction_so_asociated_status_layout_0", R.layout.transaction_so_asociated_status_layout);
            layoutIds.put("layout/transaction_tax_summary_layout_0", R.layout.transaction_tax_summary_layout);
            layoutIds.put("layout/unit_conversions_line_item_layout_0", R.layout.unit_conversions_line_item_layout);
            layoutIds.put("layout/user_list_item_0", R.layout.user_list_item);
            layoutIds.put("layout/vendor_associated_credits_0", R.layout.vendor_associated_credits);
            layoutIds.put("layout/vendor_associated_journals_0", R.layout.vendor_associated_journals);
            layoutIds.put("layout/vendor_associated_purchase_orders_0", R.layout.vendor_associated_purchase_orders);
            layoutIds.put("layout/vendor_credit_list_item_0", R.layout.vendor_credit_list_item);
            layoutIds.put("layout/vendor_credits_line_item_0", R.layout.vendor_credits_line_item);
            layoutIds.put("layout-large-land/vendor_invite_details_0", R.layout.vendor_invite_details);
            layoutIds.put("layout/vendor_invite_details_0", R.layout.vendor_invite_details);
            layoutIds.put("layout/vendors_list_item_0", R.layout.vendors_list_item);
            layoutIds.put("layout/vertical_label_value_red_color_view_0", R.layout.vertical_label_value_red_color_view);
            layoutIds.put("layout/vertical_label_value_view_0", R.layout.vertical_label_value_view);
            layoutIds.put("layout/vertical_label_value_view_with_info_0", R.layout.vertical_label_value_view_with_info);
            // The last of the 155 tags; it maps to the layout whose local id is 149.
            layoutIds.put("layout/whats_next_layout_0", R.layout.whats_next_layout);
        }
    }
}
