package com.zoho.invoice;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.zoho.erp.manufacturing.R;

/**
 * Data-binding mapper whose lookup table is filled once, in the static initializer, when the class
 * is first loaded. Every value from 1 to 149 is used exactly once, and the entries follow the
 * alphabetical order of the layout names. A repeated resource id would have its earlier value
 * overwritten by put, leaving that index unreachable. A repeated index would make two layouts
 * impossible to tell apart. Slotting a new layout into name order renumbers every entry after it,
 * so anything that compares against these numbers has to change along with them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each data-binding layout resource id to its internal layout index.
    public static final SparseIntArray layoutIdCache = new SparseIntArray(149);

    static {
        // Indices start at 1, not 0, because SparseIntArray.get(key) returns 0 for an id that was
        // never put. That keeps 0 free to mean "not in the table", so a missing layout can never
        // be mistaken for a mapped one. Any new entry must also be above 0.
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
        // The last index, 149, equals the initial capacity passed to the SparseIntArray, so all
        // 149 entries fit without the backing arrays growing. A new layout would take index 150,
        // and the capacity should be raised to match. Otherwise the array grows once during
        // initialization, which is still correct but costs a reallocation.
        layoutIdCache.put(R.layout.whats_next_layout, 149);
    }
}
