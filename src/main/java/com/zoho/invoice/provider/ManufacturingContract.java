/*
 * Builds a fixed set of content Uri addresses, all rooted at the single authority Uri held in
 * baseUri. Each nested class joins one literal path segment onto baseUri in its static initializer
 * and keeps the result in contentUri. Many nested classes also offer appendPath, which joins a
 * further caller-given segment onto that class's own contentUri, for example to reach one record
 * by its key. The code holds only static final fields and static methods, and android.net.Uri
 * objects are immutable, so the values can be shared freely once loaded. Each nested class
 * initializes on its own first use, so touching one builds baseUri and that class's Uri but not
 * the others'.
 */
package com.zoho.invoice.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/* Content URIs served by the app's content provider, one nested class per path. */
public final class ManufacturingContract {
    /**
     * Uri.parse does not validate its input; it keeps the text and splits out scheme, authority
     * and path only when they are asked for, so a malformed string here would not fail while the
     * class loads. Every contentUri below is derived from this one field, so editing it moves all
     * of those addresses together.
     */
    public static final Uri baseUri = Uri.parse("content://com.zoho.erp.manufacturing");

    /**
     * Each nested class follows one pattern: a static final contentUri computed once, when the
     * class is first used, by appending a fixed segment string to the outer baseUri.
     * Implementing BaseColumns gives every nested class the inherited _ID and _COUNT constants.
     * For example, both EntityListCustomizedColumns._ID and Bills._ID read "_id", so column names
     * are shared, not per table.
     */
    public static final class EntityListCustomizedColumns implements BaseColumns {
        /**
         * Reading ManufacturingContract.baseUri here forces the outer class to initialize first,
         * so baseUri is never null at this point. If building the Uri threw during this initializer, the
         * nested class would fail with ExceptionInInitializerError. Every later use of it would
         * then throw NoClassDefFoundError, not just the first one.
         */
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "entity_list_customized_columns");
    }

    /**
     * Shares the entity_list_ prefix with EntityListCustomizedColumns above, but the segments
     * differ, so the two addresses are distinct: baseUri followed by /entity_list_columns here,
     * against /entity_list_customized_columns there.
     */
    public static final class EntityListColumns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "entity_list_columns");
    }

    public static final class ReverseChargeMechanism implements BaseColumns {
        /**
         * Worked example: withAppendedPath keeps the scheme and authority of baseUri and adds one
         * path segment. baseUri has an empty path, so the result is the base text followed by
         * /path_reverse_charge_mechanism, and this is the first and only segment.
         */
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_reverse_charge_mechanism");
    }

    /**
     * PicklistBatches, PicklistItems, PicklistSearch and Picklist each sit directly under baseUri.
     * None is built from a sibling's contentUri, so the picklist addresses form a flat list rather
     * than a tree.
     */
    public static final class PicklistBatches implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_picklist_batches");
    }

    public static final class PicklistItems implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_picklist_items");
    }

    /**
     * The segment is a literal, so this Uri has the same text on every run. android.net.Uri
     * equality compares the full string form, so an incoming Uri equals this one only if every
     * character matches.
     */
    public static final class Sites implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sites");
    }

    public static final class CountStorageDetails implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_count_storage_details");
    }

    /**
     * Differs from CustomModuleRecordList below only by the trailing _search on its segment.
     */
    public static final class CustomModuleRecordListSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_custom_module_record_list_search");
    }

    /**
     * The segment path_custom_module_record_list is a text prefix of the search segment above. A
     * startsWith check on toString would treat the search address as beginning with this one,
     * while a comparison of whole path segments would keep them apart.
     */
    public static final class CustomModuleRecordList implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_custom_module_record_list");
    }

    /**
     * Built straight from baseUri, not from either record list address, so the modules address is
     * not a parent of the record list addresses in path terms.
     */
    public static final class CustomModules implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_custom_modules");
    }

    /**
     * The segment path_moveorders runs the words together with no underscore; the address is this
     * exact text.
     */
    public static final class MoveOrders implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_moveorders");
    }

    public static final class Putaways implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_putaways");
    }

    /**
     * No appendPath here, so callers needing a child address of this Uri must build it themselves
     * from contentUri.
     */
    public static final class TaxOverride implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_tax_override");
    }

    /**
     * Its segment has no path_ prefix, unlike most neighbours. Any code that produces these
     * addresses by adding path_ to a name would not reproduce this one.
     */
    public static final class WhatsappModulePermission implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "whatsapp_module_permission");
    }

    /**
     * The class name ends in 2 while the segment is path_announcements; the address follows the
     * segment text, not the class name.
     */
    public static final class Announcements2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_announcements");
    }

    /**
     * The segment date_templates carries no path_ prefix, so the full address is baseUri followed
     * by /date_templates.
     */
    public static final class DateTemplates implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "date_templates");
    }

    /**
     * ShipmentSearch and Shipment use separate segments, so a query against one address never
     * reaches the other by Uri alone.
     */
    public static final class ShipmentSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_shipment_search");
    }

    public static final class Shipment implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_shipment");
    }

    /**
     * The class name and the segment do not spell the same words: the Uri ends in
     * cb_function_details, so a text search for the class name will not find the address string.
     */
    public static final class CustomButtonFunctionDetails implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "cb_function_details");
    }

    /**
     * Built from baseUri with custom_buttons, a sibling of CustomButtonFunctionDetails above
     * rather than its parent.
     */
    public static final class CustomButtons implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "custom_buttons");
    }

    /**
     * The four purchase request classes form two pairs, approval and list, each with its own
     * search address. None has the path_ prefix, and all four sit directly under baseUri.
     */
    public static final class PurchaseRequestsApprovalSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "purchase_requests_approval_search");
    }

    public static final class PurchaseRequestsListSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "purchase_requests_list_search");
    }

    /**
     * Paired with PurchaseRequestsApprovalSearch above; the two differ only by the _search suffix
     * on the segment.
     */
    public static final class PurchaseRequestsApproval implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "purchase_requests_approval");
    }

    public static final class PurchaseRequestsList implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "purchase_requests_list");
    }

    /**
     * PurchaseReceivesSearch and PurchaseReceives follow the path_ naming and differ only by
     * _search.
     */
    public static final class PurchaseReceivesSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_purchase_receives_search");
    }

    public static final class PurchaseReceives implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_purchase_receives");
    }

    /**
     * A single-segment address, baseUri followed by /path_revenue_recognition_rules, with no
     * helper for deeper paths.
     */
    public static final class RevenueRecognitionRules implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_revenue_recognition_rules");
    }

    /**
     * ItemClassificationCodeValues and ItemClassificationCodes are separate top-level segments.
     * The values address is not built under the codes address, so appending to one never yields
     * the other.
     */
    public static final class ItemClassificationCodeValues implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "item_classification_code_values");
    }

    /**
     * The segment package_names_codes has no path_ prefix and stands on its own under baseUri.
     */
    public static final class PackageNamesCodes implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "package_names_codes");
    }

    public static final class ItemClassificationCodes implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "item_classification_codes");
    }

    /**
     * Category2 uses path_category, while CategoryList further down uses category. The two
     * segments differ, so the two classes give different addresses even though both names mention
     * category.
     */
    public static final class Category2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_category");
    }

    /**
     * The inventory count classes from here down to InventoryCounting each sit directly under
     * baseUri, including the temp_ and batch variants; none is derived from another's contentUri.
     */
    public static final class InventoryCountItemWithBinBatches implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_count_item_with_bin_batches");
    }

    /**
     * The temp_ variant has its own segment, so its address differs from InventoryCountBatches
     * below.
     */
    public static final class TempInventoryCountBatches implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_temp_inventory_count_batches");
    }

    public static final class InventoryCountDetailsBatches implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_count_details_batches");
    }

    public static final class InventoryCountBatches implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_count_batches");
    }

    /**
     * The segment starts with patch_, not the path_ used by the neighbouring inventory count
     * classes. Since Uri equality is text equality, anything compared with this address must use
     * the same patch_ spelling.
     */
    public static final class InventoryCountItemsDetails implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "patch_inventory_count_items_details");
    }

    /**
     * path_inventory_count_item_with_bin is a text prefix of the _batches segment further up, the
     * same prefix pattern seen with the record list pair.
     */
    public static final class InventoryCountItemWithBin implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_count_item_with_bin");
    }

    public static final class TempInventoryCountItems implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_temp_inventory_count_items");
    }

    /**
     * TempInventoryCountItems above and this class differ only by the temp_ part of the segment.
     */
    public static final class InventoryCountItems implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_count_items");
    }

    public static final class InventoryCounting implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_counting");
    }

    /**
     * A plain single-segment address: baseUri followed by /path_item_transactions.
     */
    public static final class ItemTransactions implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_item_transactions");
    }

    /**
     * SalesReceiptSearch and SalesReceipt follow the usual pair layout, the search segment being
     * the base segment plus _search.
     */
    public static final class SalesReceiptSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sales_receipt_search");
    }

    public static final class SalesReceipt implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sales_receipt");
    }

    /**
     * Built from baseUri like its neighbours; none of the tax-related classes here nests its
     * segment under another.
     */
    public static final class TaxSpecificTypes implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_tax_specific_types");
    }

    /**
     * The segment path_cfdi_reference_type is used as written; the class gives no helper for
     * longer paths.
     */
    public static final class CfdiReferenceType implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_cfdi_reference_type");
    }

    /**
     * The class name ends in 2, the segment in path_payment_methods; only the segment affects the
     * address.
     */
    public static final class PaymentMethods2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payment_methods");
    }

    public static final class ContactBusinessType2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_contact_business_type");
    }

    /**
     * TaxFactor and TaxRegime are independent single-segment addresses under baseUri.
     */
    public static final class TaxFactor implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_tax_factor");
    }

    public static final class TaxRegime implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_tax_regime");
    }

    /**
     * path_refund_mode sits beside the sales return addresses below but is not nested under them.
     */
    public static final class RefundMode implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_refund_mode");
    }

    /**
     * SalesReturnsSearch and SalesReturns differ only by the _search suffix on the segment.
     */
    public static final class SalesReturnsSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sales_returns_search");
    }

    public static final class SalesReturns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sales_returns");
    }

    /**
     * VendorAssociatedList and CustomerAssociatedList use separate segments, so a vendor list
     * address never equals a customer list address.
     */
    public static final class VendorAssociatedList implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_vendor_associated_list");
    }

    /**
     * CONTENT_URI is assigned from contentUri in the same static initializer, after it. Static
     * fields initialize top to bottom, so this order matters: placed first, the alias would copy a
     * null. Both names then refer to the same Uri object.
     */
    public static final class CustomerAssociatedList implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_customer_associated_list");

        /** The same address, under the name the screens read it by. */
        public static final Uri CONTENT_URI = contentUri;
    }

    /**
     * PicklistSearch and Picklist share the path_picklist prefix, so the search segment is the
     * base segment plus _search.
     */
    public static final class PicklistSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_picklist_search");
    }

    public static final class Picklist implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_picklist");
    }

    /**
     * path_packages_detail, path_packages_search and path_packages all begin with path_packages,
     * so only whole-segment comparison tells them apart.
     */
    public static final class PackagesDetail implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_packages_detail");
    }

    /**
     * A single-segment address with no appendPath helper.
     */
    public static final class TrackingCarriers implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_tracking_carriers");
    }

    public static final class PackagesSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_packages_search");
    }

    /**
     * Worked example: the address is baseUri followed by /path_packages; the detail and search
     * addresses above are siblings of it, not children.
     */
    public static final class Packages implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_packages");
    }

    /**
     * TransferOrdersSearch and TransferOrders form the usual pair under baseUri.
     */
    public static final class TransferOrdersSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_transfer_orders_search");
    }

    public static final class TransferOrders implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_transfer_orders");
    }

    /**
     * InventoryAdjustmentsSearch and InventoryAdjustments follow the same pair layout.
     */
    public static final class InventoryAdjustmentsSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_adjustments_search");
    }

    public static final class InventoryAdjustments implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_adjustments");
    }

    /**
     * path_item_groups stands alone; no item group search address is built here.
     */
    public static final class ItemGroups implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_item_groups");
    }

    /**
     * Only the segment path_date_format shapes the address; the class name's 2 suffix has no
     * effect on it.
     */
    public static final class DateFormat2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_date_format");
    }

    /**
     * A separate segment, path_df_field_separator, so this address is a sibling of the date format
     * address, not a child.
     */
    public static final class DfFieldSeparator implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_df_field_separator");
    }

    /**
     * The four dashboard classes each use their own path_dashboard_ segment directly under
     * baseUri.
     */
    public static final class DashboardProductDetails implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_dashboard_product_details");
    }

    public static final class DashboardPoStatus implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_dashboard_po_status");
    }

    public static final class DashboardPackageDetails implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_dashboard_package_details");
    }

    /**
     * path_dashboard_so_status and path_dashboard_po_status above differ by one letter, so only an
     * exact comparison separates them.
     */
    public static final class DashboardSoStatus implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_dashboard_so_status");
    }

    /**
     * The segment multi_series has no path_ prefix; the address is baseUri followed by
     * /multi_series.
     */
    public static final class MultiSeries implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "multi_series");
    }

    /**
     * path_transaction_type is the whole path; the class offers no helper for longer ones.
     */
    public static final class TransactionType2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_transaction_type");
    }

    /**
     * A single-segment address under baseUri.
     */
    public static final class BuyerIdLabels implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_buyer_id_labels");
    }

    /**
     * Industries and BusinessTypes both use bare segments without path_.
     */
    public static final class Industries implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "industries");
    }

    public static final class BusinessTypes implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "business_types");
    }

    /**
     * PaymentForm2 and PaymentMode2 are separate segments, path_payment_form and
     * path_payment_mode.
     */
    public static final class PaymentForm2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payment_form");
    }

    public static final class PaymentMode2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payment_mode");
    }

    /**
     * The three project_ classes here use bare segments without path_, unlike ProjectSearch and
     * Project2 further down, which use path_project_search and path_project.
     */
    public static final class ProjectItemDescription implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "project_item_description");
    }

    public static final class ProjectItemName implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "project_item_name");
    }

    public static final class ProjectViewType implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "project_view_type");
    }

    /**
     * The segment reference_invoice_type is used as written.
     */
    public static final class ReferenceInvoiceType2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "reference_invoice_type");
    }

    /**
     * The segment is spelled recurence_frequency, which differs from the class name; any
     * comparison or lookup by address must use this exact literal.
     */
    public static final class RecurrenceFrequency implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "recurence_frequency");
    }

    /**
     * Bare segment challan_types under baseUri, with no helper method.
     */
    public static final class ChallanTypes implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "challan_types");
    }

    /**
     * customer_project is a separate segment from customer_associated_expense further down;
     * neither is nested under the other.
     */
    public static final class CustomerProject implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "customer_project");
    }

    /**
     * The segment gcc_vat_implementation_date stands alone directly under baseUri.
     */
    public static final class GccVatImplementationDate implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "gcc_vat_implementation_date");
    }

    /**
     * gst_reason is a single bare segment.
     */
    public static final class GstReason implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "gst_reason");
    }

    /**
     * The segment is the bare word warehouse, so the address is baseUri followed by /warehouse.
     */
    public static final class Warehouse2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "warehouse");

        /**
         * appendPath makes the same Uri.withAppendedPath call that built contentUri from baseUri, but starts
         * from contentUri and uses the caller's string. The result is therefore one step further
         * down from this class's own Uri. Calling this static method triggers class initialization
         * first, so contentUri is already set when it runs. The str value reaches Uri.withAppendedPath
         * unchanged, with no null or empty check here.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * entity_fields is a bare segment, beside entity_filters and path_entity_sort further down.
     */
    public static final class EntityFields2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "entity_fields");
    }

    /**
     * path_project_task_name sits directly under baseUri, not under the project address.
     */
    public static final class ProjectTaskName implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_project_task_name");
    }

    /**
     * TimeSheetSearch and TimeSheet form the usual pair.
     */
    public static final class TimeSheetSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_time_sheet_search");
    }

    public static final class TimeSheet implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_time_sheet");
    }

    /**
     * ManualJournalSearch and ManualJournal differ only by the _search suffix.
     */
    public static final class ManualJournalSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_manual_journal_search");
    }

    public static final class ManualJournal implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_manual_journal");
    }

    /**
     * SalesOrderSearch and SalesOrder form a pair under baseUri; neither has a helper for longer
     * paths.
     */
    public static final class SalesOrderSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sales_order_search");
    }

    public static final class SalesOrder implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sales_order");
    }

    /**
     * The class name ends in 2, but the address is baseUri followed by /path_brand.
     */
    public static final class Brand2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_brand");

        /**
         * Worked example: appendPath("7") returns baseUri followed by /path_brand/7.
         * withAppendedPath builds a new Uri, so contentUri itself stays unchanged.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Manufacturer2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_manufacturer");

        /**
         * withAppendedPath adds str as already-encoded path text, so a "/" inside str yields more
         * than one new segment and characters such as spaces are not escaped here.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * The segment paid_through_account has no path_ prefix.
     */
    public static final class PaidThroughAccount implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "paid_through_account");

        /**
         * appendPath starts from this class's contentUri, so the same str gives a different Uri
         * than it would under Accounts below.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * The account classes from here to SalesAccount each use their own segment directly under
     * baseUri; path_accounts is not a parent of path_offset_accounts or the others.
     */
    public static final class Accounts implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_accounts");

        /**
         * Worked example: appendPath("x") returns baseUri followed by /path_accounts/x.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class OffsetAccounts implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_offset_accounts");
    }

    /**
     * path_track_vat_accounts is a sibling of the output and input tax account addresses below,
     * not their parent.
     */
    public static final class TrackVatAccounts implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_track_vat_accounts");
    }

    public static final class TrackVatOutputTaxAccounts implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_track_vat_output_tax_accounts");
    }

    public static final class TrackVatInputTaxAccounts implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_track_vat_input_tax_accounts");
    }

    public static final class RefundAccounts implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_refund_accounts");
    }

    /**
     * ExpenseAccount2 and the expense addresses further down use different segments,
     * path_expense_account and expense.
     */
    public static final class ExpenseAccount2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_expense_account");
    }

    public static final class DepositAccount implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_deposit_account");
    }

    public static final class TaxAccount implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_tax_account");
    }

    public static final class IntermediateAccount implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_intermediate_account");
    }

    public static final class InventoryAccount implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_inventory_account");
    }

    /**
     * PurchaseAccount and SalesAccount both offer appendPath; the nearby account classes without
     * it have only their fixed address.
     */
    public static final class PurchaseAccount implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_purchase_account");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class SalesAccount implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sales_account");

        /**
         * The same str given to PurchaseAccount.appendPath and to this method gives two different
         * Uris, because each starts from its own contentUri.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * UnitsConversions and Units2 are siblings; path_units is a text prefix of
     * path_units_conversions, so only whole-segment comparison separates them.
     */
    public static final class UnitsConversions implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_units_conversions");
    }

    public static final class Units2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_units");
    }

    /**
     * BillsSearch and Bills form the usual pair under baseUri.
     */
    public static final class BillsSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_bills_search");
    }

    public static final class Bills implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_bills");
    }

    /**
     * PurchaseOrderSearch and PurchaseOrder differ only by _search.
     */
    public static final class PurchaseOrderSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_purchase_order_search");
    }

    public static final class PurchaseOrder implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_purchase_order");
    }

    /**
     * The expense pair uses bare segments, expense_search and expense, without path_.
     */
    public static final class ExpenseSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "expense_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Expense2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "expense");

        /**
         * Worked example: appendPath("15") returns baseUri followed by /expense/15.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * The payment link, payment made, payment received and credit note classes from here on each
     * have appendPath, and each search class has its own helper too.
     */
    public static final class PaymentLinksSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payment_links_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class PaymentLinks2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payment_links");

        /**
         * Starting from path_payment_links, appendPath("a") gives baseUri followed by
         * /path_payment_links/a.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_payments_made_search and path_payments_made differ only by the suffix.
     */
    public static final class PaymentsMadeSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payments_made_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class PaymentsMade implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payments_made");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * PaymentReceivedSearch uses path_payment_received_search; the received pair sits beside the
     * payments made pair without sharing a segment.
     */
    public static final class PaymentReceivedSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payment_received_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class PaymentReceived implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_payment_received");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * CreditNoteSearch and CreditNote follow the pair layout, both with helpers.
     */
    public static final class CreditNoteSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_credit_note_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class CreditNote implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_credit_note");

        /**
         * Passes str straight to withAppendedPath with no check, so its form is the caller's
         * responsibility.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_invoice_tax_exception is separate from path_invoice, so it is a sibling of the invoice
     * address, not a child.
     */
    public static final class InvoiceTaxException implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_invoice_tax_exception");
    }

    public static final class InvoiceSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_invoice_search");

        /**
         * InvoiceSearch.appendPath and Invoice.appendPath given the same str produce different
         * Uris, because each builds from its own contentUri.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_invoice is a text prefix of the tax exception and search segments, so a plain
     * startsWith on the string would match those addresses as well.
     */
    public static final class Invoice implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_invoice");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * ProjectSearch and Project2 both offer appendPath.
     */
    public static final class ProjectSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_project_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Project2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_project");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * AssemblySearch and Assembly form a pair with no helpers.
     */
    public static final class AssemblySearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_assembly_search");
    }

    public static final class Assembly implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_assembly");
    }

    /**
     * CompositeItemsSearch and CompositeItems follow the same layout.
     */
    public static final class CompositeItemsSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_composite_items_search");
    }

    public static final class CompositeItems implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_composite_items");
    }

    /**
     * path_receipt_inbox is a different segment from inbox further down, so the two addresses
     * never coincide.
     */
    public static final class ReceiptInbox implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_receipt_inbox");
    }

    /**
     * ItemsTaxException stands beside Items rather than under it.
     */
    public static final class ItemsTaxException implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_items_tax_exception");
    }

    public static final class ItemsSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_items_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * Worked example: Items.appendPath("3") returns baseUri followed by /path_items/3, while
     * ItemsSearch.appendPath("3") ends in /path_items_search/3.
     */
    public static final class Items implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_items");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * The recurring invoice classes use their own path_recurring_invoice segments, so they never
     * share an address with the plain invoice classes.
     */
    public static final class RecurringInvoiceTaxException implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_recurring_invoice_tax_exception");
    }

    public static final class RecurringInvoiceSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_recurring_invoice_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class RecurringInvoice implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_recurring_invoice");

        /**
         * A new Uri is returned on each call; callers may keep it without affecting contentUri.
         */
        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * DeliveryChallanSearch and DeliveryChallan both offer appendPath.
     */
    public static final class DeliveryChallanSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_delivery_challan_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class DeliveryChallan implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_delivery_challan");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * RetainerInvoiceSearch and RetainerInvoice follow the same pair layout with helpers.
     */
    public static final class RetainerInvoiceSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_retainer_invoice_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class RetainerInvoice implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_retainer_invoice");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * EstimatesSearch and Estimates complete the run of sales document pairs that offer
     * appendPath.
     */
    public static final class EstimatesSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_estimates_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Estimates implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_estimates");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_products stands alone, with no search address built for it.
     */
    public static final class Products implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_products");
    }

    /**
     * SubscriptionsSearch and Subscriptions form a pair without helpers.
     */
    public static final class SubscriptionsSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_subscriptions_search");
    }

    public static final class Subscriptions implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_subscriptions");
    }

    /**
     * AdjustmentReason and Status both offer appendPath on their own single segment.
     */
    public static final class AdjustmentReason implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_adjustment_reason");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Status implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_status");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * VendorsSearch has no appendPath while Vendors below does, so only the plain vendor address
     * can be extended through this class.
     */
    public static final class VendorsSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_vendors_search");
    }

    public static final class Vendors implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_vendors");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * The customer classes mirror the vendor ones: the tax exception and search addresses have no
     * helper, Customers does.
     */
    public static final class CustomersTaxException implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_customers_tax_exception");
    }

    public static final class CustomersSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_customers_search");
    }

    public static final class Customers implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_customers");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * branch_address is a bare segment with its own helper.
     */
    public static final class BranchAddress implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "branch_address");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * tds_taxes_autocomplete and associated_tds_tax_autocomplete are separate bare segments
     * without helpers.
     */
    public static final class TdsTaxesAutocomplete implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "tds_taxes_autocomplete");
    }

    public static final class AssociatedTdsTaxAutocomplete implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "associated_tds_tax_autocomplete");
    }

    /**
     * TcsTax and TdsTax differ by one letter in their segments, tcs_tax and tds_tax, so only exact
     * comparison separates them.
     */
    public static final class TcsTax implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "tcs_tax");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class TdsTax implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "tds_tax");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * e_way_bills is a text prefix of e_way_bills_status_filter; both classes offer appendPath.
     */
    public static final class EWayBillsStatusFilter implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "e_way_bills_status_filter");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class EWayBills implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "e_way_bills");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * customer_associated_expense is a bare segment, separate from the customer list addresses.
     */
    public static final class CustomerAssociatedExpense implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "customer_associated_expense");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * MultiBranchTaxSettings and MultiBranchGstn use bare segments with no helpers.
     */
    public static final class MultiBranchTaxSettings implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "multi_branch_tax_settings");
    }

    public static final class MultiBranchGstn implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "multi_branch_gstn");
    }

    /**
     * billed_and_unbilled_tasks is one segment, so its address has a single path level until
     * appendPath adds more.
     */
    public static final class BilledAndUnbilledTasks implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "billed_and_unbilled_tasks");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * Countries uses path_countries, while States further down uses the bare segment states; they
     * are siblings under baseUri.
     */
    public static final class Countries implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_countries");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * delivery_address has no helper, while contact_address_list below does.
     */
    public static final class DeliveryAddress implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "delivery_address");
    }

    public static final class ContactAddressList implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "contact_address_list");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * Like CustomerAssociatedList, this class also exposes its Uri as CONTENT_URI, set after
     * contentUri so the alias is never null.
     */
    public static final class ReportingTagOptions implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "reporting_tag_options");

        /** The same address, under the name the screens read it by. */
        public static final Uri CONTENT_URI = contentUri;

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * reporting_tag_options and reporting_tags are separate segments, so the options address is
     * not under the tags address.
     */
    public static final class ReportingTags implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "reporting_tags");

        /** The same address, under the name the screens read it by. */
        public static final Uri CONTENT_URI = contentUri;

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_gcc_emirates stands alone, with a helper for deeper paths.
     */
    public static final class GccEmirates implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_gcc_emirates");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_entity_sort keeps the path_ prefix while entity_filters below does not.
     */
    public static final class EntitySort implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_entity_sort");
    }

    public static final class EntityFilters2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "entity_filters");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * FieldPermissions, ReportPermissions and UserPermissions are siblings; only the field and
     * user ones offer appendPath.
     */
    public static final class FieldPermissions implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "field_permissions");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class ReportPermissions implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "report_permissions");
    }

    public static final class UserPermissions implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "user_permissions");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * timezone is a bare single segment with no helper.
     */
    public static final class Timezone implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "timezone");
    }

    public static final class States implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "states");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * tax_treatment is separate from tax and tax_group_details further down.
     */
    public static final class TaxTreatment2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "tax_treatment");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * history and path_comments_and_history further down are different segments, so they give
     * different addresses.
     */
    public static final class History implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "history");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * tax_group_details sits beside tax, not under it.
     */
    public static final class TaxGroupDetails2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "tax_group_details");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * languages is a bare segment with a helper.
     */
    public static final class Languages implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "languages");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * The vendor credit pair uses the run-together segments vendorcredits_search and
     * vendorcredits, without path_.
     */
    public static final class VendorCreditsSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "vendorcredits_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class VendorCredits implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "vendorcredits");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * dropdown_custom_field_values has a helper; the two table line item classes below do not.
     */
    public static final class DropdownCustomFieldValues implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "dropdown_custom_field_values");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * temp_table_custom_field_line_items differs from the next segment only by the temp_ prefix.
     */
    public static final class TempTableCustomFieldLineItems implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "temp_table_custom_field_line_items");
    }

    public static final class TableCustomFieldLineItems implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "table_custom_field_line_items");
    }

    /**
     * DatatypeCustomFields exposes CONTENT_URI as well, set from contentUri after it.
     */
    public static final class DatatypeCustomFields implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "datatype_custom_fields");

        /** The same address, under the name the screens read it by. */
        public static final Uri CONTENT_URI = contentUri;

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * employees is a bare segment with a helper.
     */
    public static final class Employees implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "employees");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * MileageRates also has the CONTENT_URI alias, set after contentUri in declaration order.
     */
    public static final class MileageRates implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "mileage_rates");

        /** The same address, under the name the screens read it by. */
        public static final Uri CONTENT_URI = contentUri;

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * pushnotifications runs the words together, so the address is baseUri followed by
     * /pushnotifications.
     */
    public static final class PushNotifications implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "pushnotifications");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * bank_transactions is a text prefix of bank_transactions_filter; both classes offer
     * appendPath.
     */
    public static final class BankTransactionsFilter implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "bank_transactions_filter");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class BankTransactions implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "bank_transactions");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * This class and the next use separate bare segments, each with its own helper.
     */
    public static final class AvataxUseCode implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "avatax_use_code");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class AvataxTaxCode implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "avatax_tax_code");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_user_roles keeps the path_ prefix while user below is a bare word; they are siblings
     * under baseUri.
     */
    public static final class UserRoles implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_user_roles");
    }

    public static final class User2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "user");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * price_books is a bare segment with a helper.
     */
    public static final class PriceBooks implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "price_books");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * supported_tax_registration has no helper, unlike tax_authorities and tax_exemption below.
     */
    public static final class SupportedTaxRegistration implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "supported_tax_registration");
    }

    public static final class TaxAuthorities implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "tax_authorities");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class TaxExemption2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "tax_exemption");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * inv_custom_fields is separate from customer_customfield further down; neither nests under
     * the other.
     */
    public static final class InvCustomFields implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "inv_custom_fields");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * delivery_method, sales_person and merchant are bare segments, each with appendPath.
     */
    public static final class DeliveryMethod2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "delivery_method");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class SalesPerson2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "sales_person");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Merchant2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "merchant");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * customer_customfield joins its last two words, so the address is this exact text.
     */
    public static final class CustomerCustomfield implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "customer_customfield");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * TransactionSettings2 also exposes CONTENT_URI, set from contentUri after it.
     */
    public static final class TransactionSettings2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "transaction_settings");

        /** The same address, under the name the screens read it by. */
        public static final Uri CONTENT_URI = contentUri;

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * paymentterms and paymentgateways run their words together, without underscores.
     */
    public static final class PaymentTerms implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "paymentterms");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class PaymentGateways implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "paymentgateways");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_comments_and_history has no helper.
     */
    public static final class CommentsAndHistory implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_comments_and_history");
    }

    /**
     * PurchaseTaxRule and SalesTaxRule are sibling addresses with no helpers.
     */
    public static final class PurchaseTaxRule implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_purchase_tax_rule");
    }

    public static final class SalesTaxRule implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_sales_tax_rule");
    }

    /**
     * tax is a bare segment, so its address is baseUri followed by /tax; other tax addresses are
     * siblings, not children.
     */
    public static final class Tax2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "tax");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * currency is a bare segment with a helper.
     */
    public static final class Currency2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "currency");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * associated_bills is a text suffix of pms_associated_bills, but the two are distinct segments
     * under baseUri.
     */
    public static final class AssociatedBills implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "associated_bills");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_indirect_tds_list stands alone, with no helper.
     */
    public static final class IndirectTdsList implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_indirect_tds_list");
    }

    public static final class PmsAssociatedBills implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "pms_associated_bills");
    }

    /**
     * pagecontext is a single run-together segment with a helper.
     */
    public static final class PageContext2 implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "pagecontext");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * The segment is category, distinct from path_category used by Category2.
     */
    public static final class CategoryList implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "category");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * folders is a text prefix of folders_files; both classes offer appendPath.
     */
    public static final class FoldersFiles implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "folders_files");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Folders implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "folders");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * path_uploaded_bills has no helper.
     */
    public static final class UploadedBills implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "path_uploaded_bills");
    }

    /**
     * all_files is a text prefix of all_files_search; both offer appendPath.
     */
    public static final class AllFilesSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "all_files_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class AllFiles implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "all_files");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * inbox is a text prefix of inbox_search and differs from path_receipt_inbox.
     */
    public static final class InboxSearch implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "inbox_search");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Inbox implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "inbox");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * journal_accounts is separate from path_accounts, so it is not under the accounts address.
     */
    public static final class JournalAccounts implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "journal_accounts");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    /**
     * configure_units is a bare segment, apart from path_units and path_units_conversions.
     */
    public static final class ConfigureUnits implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "configure_units");

        public static final Uri appendPath(String str) {
            return Uri.withAppendedPath(contentUri, str);
        }
    }

    public static final class Organization implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ManufacturingContract.baseUri, "organization");

        public static final Uri appendPath(String str) {
            // Worked example: appendPath("9") returns baseUri followed by /organization/9, one
            // level below contentUri.
            return Uri.withAppendedPath(contentUri, str);
        }
    }
}
