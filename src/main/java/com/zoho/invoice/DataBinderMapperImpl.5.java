package com.zoho.invoice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.zoho.erp.manufacturing.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps between the string tags stored on bound layouts and R.layout ids, and between
 * binding-property ids and their names. Both lookups are static tables filled once when their
 * holder class is first touched. Lookups never change them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIdCache = new SparseIntArray(149);

    /**
     * Returns null for any id outside 0..49, because SparseArray.get yields null for an absent
     * key. Callers use the result as a display name and must tolerate null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    /**
     * Returns 0 both for a null tag and for a tag absent from the table. Aapt never assigns 0 as a
     * resource id, so callers can treat 0 as "not a binding layout of this module" and try the
     * dependency mappers instead.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Checked before the map lookup so a view without a tag gets the same 0 answer as an
        // unknown tag, rather than depending on how HashMap treats a null key.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(tag);
        // The map holds boxed Integers. Returning layoutId directly on a miss would unbox null and
        // throw NullPointerException, so the miss is turned into 0 first.
        if (layoutId == null) {
            return 0;
        }
        return layoutId;
    }

    /**
     * Held in its own nested class so the 50 puts run only when a name is first requested, not
     * when the mapper is constructed.
     */
    public static final class BrIdNames {
        /**
         * Sized to exactly 50, the number of entries below, so the SparseArray never grows while
         * the static block runs.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(50);

        static {
            // Id 0 is the data binding "_all" id, used to signal that every property changed. The
            // named properties start at 1 and run contiguously up to 49. Each id must stay unique
            // and must match the numbering used when bindings notify property changes, or the
            // wrong name will be reported.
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
            brIdNames.put(49, "warehouseList");
        }
    }

    /** Returns the data binding mappers of the libraries this module depends on. */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        List<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        // Adds the base-adapters mapper so that bindings resolved through it, such as the
        // library's own adapters, are also found when this module's tables give no answer.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Keys have the form "<resource folder>/<layout name>_0", matching the tag written on the root
     * view of each bound layout. The folder part keeps qualified variants apart, so one R.layout
     * id can appear under several keys.
     */
    public static final class LayoutIdMap {
        /**
         * 155 is the number of puts below. HashMap rounds the capacity up to 256, and its
         * threshold of 256 × 0.75 = 192 is above 155, so filling the table never triggers a
         * rehash.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(155);
        static {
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
            // The large-landscape variant and the default layout map to the same
            // R.layout.contact_details_layout id. Whichever folder the system inflated from, its
            // tag resolves to one binding layout id. The same pairing recurs below for
            // item_details_layout, payment_links_details_layout, transaction_details_layout and
            // vendor_invite_details.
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
            // Here the qualifier is "layout-large" without "-land". It must match the folder
            // exactly, because the tag string is compared character for character. The key is
            // distinct from the default one above, so neither put overwrites the other and their
            // order does not matter.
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
            // The spelling "asociated" is part of the key and of the layout name. It must match
            // the tag exactly, or the lookup returns 0.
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
            layoutIds.put("layout/whats_next_layout_0", R.layout.whats_next_layout);
        }
    }
}
