/*
 * Maps a list entity key such as "invoices" or "vendors" to the settings its list screen needs:
 * status colours, empty-state icons, filter and status criteria, create-menu entries, row IDs, API
 * module names, permission keys and screen tracking. Every method is a stateless lookup that
 * branches on that key, so calls can come in any order, and the helper keeps no state beyond its
 * own reference. getSortFilters sits on top of getFilterOption, passing getStatusOption as the
 * fallback for positions beyond the fixed ones. getCreateMenuItems gates each entry on the
 * inherited isModuleAllowed check. Keys outside a method's table fall to a default branch, which
 * is usually null, false or a generic value.
 */
package app.entity

import permission.UserPermissionChecker
import kotlin.reflect.KProperty0
import androidx.appcompat.app.l
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.Version
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.model.email.User
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.model.list.FoldersList
import com.zoho.invoice.model.list.ItemsList
import com.zoho.invoice.model.list.ManualJournalList
import com.zoho.invoice.model.list.ProjectsList
import com.zoho.invoice.model.list.VendorsList
import com.zoho.invoice.model.list.ewaybill.EWayBillsList
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.model.list.transaction.EstimateList
import com.zoho.invoice.model.list.transaction.ExpenseList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentLinksList
import com.zoho.invoice.model.list.transaction.PaymentReceivedList
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.list.transaction.VendorCreditsList
import com.zoho.invoice.model.settings.misc.Currency
import com.zoho.invoice.model.settings.misc.Documents
import com.zoho.invoice.model.timeTracking.Timesheet
import com.zoho.invoice.modules.common.list.ListHelper
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.modules.taxes.model.TaxAuthority
import com.zoho.invoice.modules.taxes.model.TaxExemption
import com.zoho.invoice.util.DeviceUtil
import util.CachedKeySet
import custommodule.CustomModuleRecord
import document.labels.DocumentLabels
import app.constants.Constants

/*
 * Entity-specific list configuration: filter options, status colors, empty state icons,
 * row IDs, create menu items, API names and screen tracking.
 */
object EntityHelper : EntityConfig, ListHelper {

    /** The helper itself, as its callers reach it. */
    @JvmField val instance: EntityHelper = this

    /**
     * Overridden only to pass straight through to the inherited implementation with the same four
     * arguments, so the title logic lives entirely in the supertype.
     */
    override fun getEntityTitle(entity: String?, version: Version, context: BaseActivity, subEntity: String?): String?{
        return super.getEntityTitle(entity, version, context, subEntity)
    }

    /**
     * Resolves a colour in two levels: an entity-specific status table first, then shared
     * fallbacks. Entities that are in the table never reach the supertype, even for a status the
     * table lacks.
     */
    override fun getColorForStatus(status: String?, entity: String?): Int {
        // The nested map is rebuilt on every call. Outer keys are entity names and inner keys are
        // status values, both compared exactly, so a status arriving in a different case will miss
        // its entry.
        val entityStatusColorMap = mapOf(
            "expenses" to mapOf("nonbillable" to R.color.non_billable_fill,"reimbursed" to R.color.accepted_fill,"unbilled" to R.color.zb_pending_status,"invoiced" to R.color.zb_invoice_status),
            "time_entries" to mapOf("unbilled" to R.color.zb_pending_status,"invoiced" to R.color.zb_invoice_status,"nonbillable" to R.color.non_billable_fill),
            "estimates" to mapOf("accepted" to R.color.zb_accepted_status,"declined" to R.color.zb_declined_status,"invoiced" to R.color.zb_invoice_status),
            "recurring_invoices" to mapOf("stopped" to R.color.zb_trail_expired,"active" to R.color.zb_paid_status),
        )

        // Example: ("accepted", "estimates") returns zb_accepted_status. ("draft", "estimates")
        // finds the estimates table but no entry, so it goes to
        // ListHelper.getStatusColor("draft"). ("paid", "invoices") has no table and goes to
        // super.getColorForStatus. A null entity or status simply misses its lookup and falls
        // through the same way.
        return entityStatusColorMap[entity]?.let { colorMap ->
            colorMap[status] ?: ListHelper.getStatusColor(status)
        } ?: super.getColorForStatus(status, entity)
    }


    /**
     * Returns the drawable resource for the empty state icon for an entity.
     */
    fun getEmptyStateIcon(entity: String?):Int{
        // Several entities share one icon, for example the three invoice kinds or the four
        // document lists. Any other key, including null, gets the common empty-state icon, and so
        // does "custom_modules_records", which is listed explicitly.
        return when (entity) {
            "estimates" -> R.drawable.ic_estimate_empty_state
            "recurring_invoices", "retainer_invoices", "invoices" -> R.drawable.ic_zb_empty_state_invoices
            "expenses", "receipt_inbox" -> R.drawable.ic_expense_empty_state
            "delivery_challan" -> R.drawable.ic_zb_empty_state_delivery_challan
            "sales_receipt" -> R.drawable.ic_zb_empty_state_sales_receipt
            "projects" -> R.drawable.ic_projects_empty_state
            "tax_authority", "tax", "tax_exemption" -> R.drawable.ic_zb_tax_empty_state
            "custom_modules_records" -> R.drawable.ic_common_empty_state
            "folder_files", "all_files", "inbox", "uploaded_bills" -> R.drawable.ic_inbox_empty_state
            "credit_notes", "vendor_credits" -> R.drawable.ic_credit_note_empty_state
            "payments_received" -> R.drawable.ic_zb_empty_state_payment_received
            "items" -> R.drawable.ic_empty_item
            "vendors", "customers" -> R.drawable.ic_empty_contact
            "manual_journals" -> R.drawable.ic_manual_journals_empty_state
            "announcements" -> R.drawable.ic_zb_announcements_empty_state
            "time_entries" -> R.drawable.ic_timesheet_empty_state
            "eway_bills" -> R.drawable.ic_zb_empty_state_eway_bills
            "payment_links" -> R.drawable.ic_empty_payment_link
            else -> R.drawable.ic_common_empty_state
        }
    }

    /**
     * Returns the status filter option for an entity.
     */
    fun getStatusOption(context: BaseActivity, entity: String): Pair<String?, String?> {
        // Each pair is (localised label, filter criteria string); the criteria string is what the
        // list applies, and the label is only for display. Entities without their own case, and a
        // few such as "bills" or "invoices" with similar-looking criteria, each keep their own
        // exact spelling, so criteria strings must be copied verbatim when adding entries. Unknown
        // entities get the Draft option.
        return when (entity) {
            "payments_made" -> Pair(context.getString(R.string.zb_all), "PaymentMode.All")
            "expenses" -> Pair(context.getString(R.string.zb_quantity_invoiced), "Status.Invoiced")
            "delivery_challan", "credit_notes", "vendor_credits" -> Pair(context.getString(R.string.invoice_open), "Status.Open")
            "sales_receipt" -> Pair(context.getString(R.string.zb_all), "ReceiptDate.All")
            "projects" -> Pair(context.getString(R.string.zb_common_inactive), "Status.Inactive")
            "custom_modules_records" -> Pair(context.getString(R.string.zb_all), "Status.All")
            "folder_files", "all_files", "inbox" -> Pair(context.getString(R.string.zb_all), "Type.All")
            "payments_received" -> Pair(context.getString(R.string.zb_common_Invoice), "PaymentType.InvoicePayment")
            "estimates", "retainer_invoices" -> Pair(context.getString(R.string.invoice_sent), "Status.Sent")
            "product" -> Pair(context.getString(R.string.zb_common_inactive), "ProductStatus.INACTIVE")
            "bills" -> Pair(context.getString(R.string.invoice_overdue), "Status.Overdue")
            "items", "vendors", "customers" -> Pair(context.getString(R.string.zb_common_active), Constants.activeStatus)
            "recurring_invoices" -> Pair(context.getString(R.string.zb_common_stopped), "Status.Stopped")
            "manual_journals" -> Pair(context.getString(R.string.zb_all), "JournalDate.All")
            "invoices" -> Pair(context.getString(R.string.invoice_overdue), "Status.OverDue")
            "time_entries" -> Pair(context.getString(R.string.zb_yet_to_invoice), "Status.Unbilled")
            "inventory_adjustments" -> Pair(context.getString(R.string.zb_all), "AdjustmentType.All")
            "salesorder" -> Pair(context.getString(R.string.zb_confirmed), "Status.Confirmed")
            "payment_links" -> Pair(context.getString(R.string.invoice_paid), "Status.Paid")
            // "Status.Issued" only applies to the inventory app id
            "purchase_order" -> Pair(
                context.getString(R.string.zb_entity_status_issued),
                if ("com.example.erp.manufacturing" == "com.example.inventory") "Status.Issued" else "Status.Open"
            )
            else -> Pair(context.getString(R.string.invoice_draft), "Status.Draft")
        }
    }

    /**
     * Returns the filter option, with null for filters that have no fixed option.
     */
    @JvmStatic
    fun getFilterOptionOrDefault(activity: BaseActivity, filter: Int, entity: String): Pair<String?, String?>? {
        // The default provider returns null, so the result is null for every filter except 1, 2
        // and 3. Those three always yield a non-null pair, possibly of two empty strings.
        return getFilterOption(activity, filter, entity) { null }
    }

    // Filters 1, 2 and 3 have fixed options; any other filter is resolved by the default provider.
    @JvmStatic
    fun getFilterOption(activity: BaseActivity,filter: Int,entity: String,default: () -> Pair<String?, String?>?): Pair<String?, String?>? {
        // The filter number is a tab or spinner position as the caller supplies it. Only 1 to 3
        // are decided here, and every other value, including 0 and negatives, is left to the
        // caller's lambda.
        return when (filter) {
            // Position 1 is always a pair of empty strings for every entity, meaning no label and
            // no criteria. Because it is non-null, the default provider is not consulted.
            1 -> Pair("", "")
            // Position 2 is the "All" option, but each entity family uses its own criteria prefix
            // (Status, PaymentType, ProductStatus, SubscriptionStatus).
            2 -> {
                // Entities not listed, for example "items" or "customers", get an empty pair here
                // rather than null, so they also skip the default provider.
                when (entity) {
                    "expenses", "delivery_challan", "projects", "credit_notes", "estimates", "bills",
                    "recurring_invoices", "retainer_invoices", "invoices", "time_entries", "salesorder",
                    "payment_links", "vendor_credits","purchase_order" -> Pair(activity.getString(R.string.zb_all), "Status.All")
                    "payments_received" -> Pair(activity.getString(R.string.zb_all), "PaymentType.All")
                    "product" -> Pair(activity.getString(R.string.zb_all), "ProductStatus.All")
                    "subscription" -> Pair(activity.getString(R.string.zb_all), "SubscriptionStatus.All")
                    else -> Pair("", "")
                }
            }
            // Position 3 is a second, entity-specific status: Draft for most documents, Unpaid for
            // invoices and bills, Active for projects and recurring invoices, and so on.
            3 -> {
                // As with position 2, an unlisted entity yields an empty pair. For example,
                // "vendors" at position 3 gives ("", "").
                when (entity) {
                    "delivery_challan","credit_notes", "estimates", "retainer_invoices", "vendor_credits","salesorder","purchase_order" -> Pair(activity.getString(R.string.invoice_draft), "Status.Draft")
                    "expenses" -> Pair(activity.getString(R.string.unbillable), "Status.Unbilled")
                    "invoices" -> Pair(activity.getString(R.string.invoice_unpaid), "Status.Unpaid")
                    "projects", "recurring_invoices" -> Pair(activity.getString(R.string.zb_common_active), Constants.activeStatus)
                    "bills" -> Pair(activity.getString(R.string.invoice_unpaid), "Status.Unpaid")
                    "payments_received" -> Pair(activity.getString(R.string.zb_retainer), "PaymentType.Retainers")
                    "product" -> Pair(activity.getString(R.string.zb_common_active), "ProductStatus.ACTIVE")
                    "time_entries" -> Pair(activity.getString(R.string.expense_billable), "Status.Billable")
                    "payment_links" -> Pair(activity.getString(R.string.zb_viewed), "Status.Read")
                    else -> Pair("", "")
                }
            }
            else -> default.invoke()
        }
    }

    /**
     * Records the entity's list screen when Apptics is enabled.
     * Returns false for entities without a tracked list screen.
     */
    fun trackScreenAttached(entity: String): Boolean {
        // Every listed entity returns true whether or not tracking is enabled; only the calls
        // inside depend on the flag. Each case differs only in the screen name string passed as
        // the second argument.
        when (entity) {
            "estimates" -> {
                // A null application delegate counts as disabled, because null == true is false,
                // so nothing is sent but the method still returns true.
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    // Made immediately before the l.f call in every case, with DebugLogger.a as
                    // its argument.
                    DebugLogger.a(DebugLogger.a)
                    // The screen name for estimates is "estimate_list". Names are singular or
                    // plural per entity, as the strings stand.
                    l.f(ZAnalyticsGraph.a, "estimate_list")
                }
                // The return sits outside the enabled check, so callers can use the result to know
                // the entity has a tracked screen even when nothing was recorded.
                return true
            }
            "recurring_invoices" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "recurring_invoice_list")
                }
                return true
            }
            "expenses" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "expense_list")
                }
                return true
            }
            "delivery_challan" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "delivery_challan_list")
                }
                return true
            }
            "sales_receipt" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "sales_receipt_list")
                }
                return true
            }
            "projects" -> {
                // The entity key is "projects" but the screen name is the singular "project_list".
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "project_list")
                }
                return true
            }
            "tax_authority" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "tax_authority_list")
                }
                return true
            }
            "custom_modules_records" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "custom_module_record_list")
                }
                return true
            }
            "folder_files" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "folders_files_list")
                }
                return true
            }
            "credit_notes" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "credit_note_list")
                }
                return true
            }
            "folders" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "folders_list")
                }
                return true
            }
            "payments_received" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "payment_received_list")
                }
                return true
            }
            "all_files" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "all_files_list")
                }
                return true
            }
            "tax" -> {
                // The "tax" entity is reported under "tax_rate_list".
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "tax_rate_list")
                }
                return true
            }
            "inbox" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "inbox_list")
                }
                return true
            }
            "items" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "items_list")
                }
                return true
            }
            "users" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "user_list")
                }
                return true
            }
            "retainer_invoices" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "retainer_invoice_list")
                }
                return true
            }
            "vendors" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "vendor_list")
                }
                return true
            }
            "manual_journals" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "manual_journals_list")
                }
                return true
            }
            "invoices" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "invoices_list")
                }
                return true
            }
            "time_entries" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "time_entries_list")
                }
                return true
            }
            "tax_exemption" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "tax_exemption_list")
                }
                return true
            }
            "notifications" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "notification_list")
                }
                return true
            }
            "eway_bills" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "eway_bills_list")
                }
                return true
            }
            "customers" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "customer_list")
                }
                return true
            }
            "payment_links" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "payment_link_list")
                }
                return true
            }
            "vendor_credits" -> {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    DebugLogger.a(DebugLogger.a)
                    l.f(ZAnalyticsGraph.a, "vendor_credit_list")
                }
                return true
            }
        }
        // Reached by any entity without a case, for example "bills" or "purchase_order". Nothing
        // is sent for these.
        return false
    }

    /**
     * Returns true for a fixed set of 21 list entities and false for everything else, null
     * included. This set is not the same as isEntityInList: "folder_files" is true here but false
     * there, while "folders" and "receipt_inbox" are false here but true there.
     */
    fun isKnownEntity(entity: String?): Boolean {
        return when (entity) {
            "estimates", "recurring_invoices", "expenses", "delivery_challan", "sales_receipt", "projects",
            "custom_modules_records", "folder_files", "credit_notes", "payments_received", "all_files",
            "inbox", "items", "retainer_invoices", "vendors", "manual_journals", "invoices", "time_entries",
            "customers", "payment_links", "vendor_credits" -> true
            "tax_authority", "folders", "tax", "users", "receipt_inbox", "announcements", "tax_exemption",
            "organization", "notifications", "eway_bills" -> false
            else -> false
        }
    }

    /**
     * Returns the create menu items for an entity.
     * Returns null if no create items are available.
     */
    fun getCreateMenuItems(context: BaseActivity, entity: String?): ArrayList<Triple<String, String, Int>>? {
        // Shared accumulator for the branches below. Each branch returns it, or null when it
        // stayed empty, so callers never receive an empty list.
        val items = ArrayList<Triple<String, String, Int>>()
        return when (entity) {
            "receipt_inbox" -> {
                // the key set is read, but no create item is added
                CachedKeySet.keys
                // Nothing is added to items in this branch, so it returns null.
                items.ifEmpty { null }
            }

            "tax" -> {
                // The tax group entry is added first, so it appears above the plain tax entry in
                // the menu.
                if (isModuleAllowed(context, "tax_group", null)) {
                    items.add(Triple("tax_group", context.getString(R.string.new_tax_group), R.drawable.ic_zb_group_tax))
                }
                // The plain tax entry is added only when the tax group entry is already present.
                // If tax groups are not allowed, the result is null even when "tax" itself is
                // allowed.
                if (isModuleAllowed(context, "tax", null) && items.isNotEmpty()) {
                    val version = DeviceUtil.getVersion(context)
                    // Mexico and Germany editions show the VAT wording, and every other version
                    // shows the generic tax wording. The module key stays "tax" either way.
                    val taxString = if (version == Version.mx || version == Version.germany) {
                        R.string.zb_new_vat
                    } else {
                        R.string.new_tax
                    }
                    // Each triple is (module key, localised label, icon resource). The module key
                    // is what the caller receives back when the entry is chosen.
                    items.add(Triple("tax", context.getString(taxString), R.drawable.ic_zb_new_tax))
                }
                items.ifEmpty { null }
            }

            "expenses" -> {
                // Mileage is checked first and placed at the top; the record-expense entry can
                // only follow it.
                if (isModuleAllowed(context, "mileage_expense", null)) {
                    items.add(Triple("mileage_expense", context.getString(R.string.zb_exp_newMileage), R.drawable.ic_zb_mileage_tracking))
                }
                // Requires both an existing mileage entry and the expenses module. With mileage
                // allowed but expenses not, the menu holds mileage alone.
                if (items.isNotEmpty() && isModuleAllowed(context, "expenses", null)) {
                    items.add(Triple("expenses", context.getString(R.string.zohoinvoice_android_customer_menu_recordexpense), R.drawable.ic_zb_expense))
                }
                // Example: mileage and expenses both allowed gives two entries (mileage, then
                // expense). Mileage not allowed gives null regardless of the expenses check.
                items.ifEmpty { null }
            }

            "payments_received" -> {
                // Customer advance is the only gated entry here; the invoice-payment entry below
                // has no module check of its own.
                if (isModuleAllowed(context, "customer_advance", null)) {
                    items.add(Triple("customer_advance", context.getString(R.string.customer_advance), R.drawable.ic_zb_advance))
                }
                // The invoice-payment entry is added only after an advance entry, so this menu
                // holds either two entries or none.
                if (items.isNotEmpty()) {
                    items.add(Triple("payments_received", context.getString(R.string.zohoinvoice_payments_received_invoice_payment), R.drawable.ic_zb_payment))
                }
                items.ifEmpty { null }
            }

            "invoices" -> {
                // The three invoice variants are each checked independently and appended in order:
                // debit note, retail invoice, bill of supply.
                if (isModuleAllowed(context, "debit_note", null)) {
                    items.add(Triple("debit_note", context.getString(R.string.zb_debit_note), R.drawable.ic_zb_debit_note))
                }
                if (isModuleAllowed(context, "retail_invoice", null)) {
                    // Only the label changes for KSA devices; the module key and icon stay
                    // "retail_invoice" and the retail invoice icon.
                    val retailInvoiceString = if (DeviceUtil.isKsa(context)) {
                        R.string.zb_retail_invoice_ksa_einvoice
                    } else {
                        R.string.zb_retail_invoice
                    }
                    items.add(Triple("retail_invoice", context.getString(retailInvoiceString), R.drawable.ic_zb_retail_invoice))
                }
                if (isModuleAllowed(context, "bill_of_supply", null)) {
                    items.add(Triple("bill_of_supply", context.getString(R.string.bos), R.drawable.ic_zb_bill_of_supply))
                }
                // The plain invoice entry is appended last, and only when at least one variant was
                // added. Example: only debit notes allowed gives [debit_note, invoices]; no
                // variant allowed gives null.
                if (items.isNotEmpty()) {
                    items.add(Triple("invoices", context.getString(R.string.zohoinvoice_android_invoice_title), R.drawable.ic_zb_invoice))
                }
                items.ifEmpty { null }
            }

            "bills" -> {
                // the auto-scan key is checked, but no auto-scan item is added
                CachedKeySet.keys.contains("document_auto_scan")
                // items is still empty at this point in this branch, so this condition is false
                // and the branch returns null.
                if (items.isNotEmpty() && isModuleAllowed(context, "bills", null)) {
                    items.add(Triple("bills", context.getString(R.string.zohoinvoice_android_customer_menu_recordbill), R.drawable.new_bill_light_ic))
                }
                items.ifEmpty { null }
            }

            else -> null
        }
    }

    /**
     * Returns the entity ID from a list row data object.
     * Each entity type has its own ID field.
     */
    fun getEntityId(data: Any, entity: String?): String? {
        // Uses safe casts, so a row whose object does not match the entity's model type gives null
        // instead of throwing. The same applies to an entity not listed, for example "bills".
        // Vendors and customers both read contact_id from their own list types.
        return when (entity) {
            "estimates" -> (data as? EstimateList)?.estimate_id
            "recurring_invoices" -> (data as? RecurringInvoiceList)?.recurring_invoice_id
            "expenses" -> (data as? ExpenseList)?.expense_id
            "delivery_challan" -> (data as? DeliveryChallanList)?.deliverychallan_id
            "sales_receipt" -> (data as? SalesReceiptList)?.sales_receipt_id
            "projects" -> (data as? ProjectsList)?.project_id
            "tax_authority" -> (data as? TaxAuthority)?.tax_authority_id
            "custom_modules_records" -> (data as? CustomModuleRecord)?.recordId()
            "folder_files", "all_files", "inbox", "uploaded_bills" -> (data as? Documents)?.document_id
            "credit_notes" -> (data as? CreditNoteList)?.creditnote_id
            "folders" -> (data as? FoldersList)?.folder_id
            "payments_received" -> (data as? PaymentReceivedList)?.payment_id
            "tax" -> (data as? Tax)?.tax_id
            "items" -> (data as? ItemsList)?.item_id
            "users" -> (data as? User)?.userID
            "retainer_invoices" -> (data as? RetainerInvoiceList)?.retainerinvoice_id
            "vendors" -> (data as? VendorsList)?.contact_id
            "manual_journals" -> (data as? ManualJournalList)?.journal_id
            "currency" -> (data as? Currency)?.currency_id
            "invoices" -> (data as? InvoiceList)?.invoice_id
            "time_entries" -> (data as? Timesheet)?.timeEntryID
            "tax_exemption" -> (data as? TaxExemption)?.tax_exemption_id
            "eway_bills" -> (data as? EWayBillsList)?.ewaybill_id
            "customers" -> (data as? CustomersList)?.contact_id
            "payment_links" -> (data as? PaymentLinksList)?.payment_link_id
            "vendor_credits" -> (data as? VendorCreditsList)?.vendor_credit_id

            else -> null
        }
    }

    /**
     * Returns the API entity name.
     */
    fun getApiEntityName(entity: String): String {
        // Only keys whose API name differs from what DocumentLabels.getApiModuleName gives are
        // listed. Entries that map to themselves, like "items", keep those keys away from that
        // lookup. Note "time_entries" maps to the capitalised "Timesheets".
        return when (entity) {
            "projects" -> "project"
            "custom_modules_records" -> "custom_module_records"
            "folder_files" -> "folder_files"
            "all_files" -> "all_files"
            "inbox" -> "inbox"
            "items" -> "items"
            "vendors" -> "vendor"
            "manual_journals" -> "manualjournals"
            "time_entries" -> "Timesheets"
            "eway_bills" -> "ewaybill"
            "customers" -> "customer"
            else -> DocumentLabels.getApiModuleName(entity)
        }
    }

    /**
     * Whether the user may create records of the entity: custom module records by the permission
     * of their module, every other entity by its own row of the user's permissions.
     */
    fun canCreateEntity(activity: BaseActivity, entity: String, subEntity: String?): Boolean =
        UserPermissionChecker.canCreate(activity, when (entity) {
            "custom_modules_records" -> subEntity.orEmpty()
            // The rows are stored under the meta's keys (CommonPersistHelper.replacePermissions), not the lists' names.
            "invoices" -> "invoice"
            "estimates" -> "estimate"
            "customers" -> "customer_permission"
            "vendors" -> "vendor_permission"
            "items" -> "item"
            "bills" -> "bill"
            "expenses" -> "expense"
            "credit_notes" -> "creditnote"
            "purchase_order" -> "purchaseorder"
            "payments_received" -> "customer_payments_permission"
            "payments_made" -> "vendor_payment_permission"
            "vendor_credits" -> "vendor_credits_permission"
            "eway_bills" -> "ewaybills"
            "delivery_challan" -> "delivery_challans"
            "sales_receipt" -> "sales_receipt_permission"
            "projects" -> "project_permission"
            "manual_journals" -> "journal_permission"
            "inventory_adjustments" -> "inventory_adjustment_permission"
            else -> entity
        })

    /**
     * The filter of the list at the selected position as (label, criteria), or null when the
     * position has none. Inventory counting lists use the same filters; the flag tells whether
     * items are left to count and is read by the caller.
     */
    @JvmStatic
    fun getSortFilters(activity: BaseActivity, filterPosition: Int, entity: String, isInventoryCountingActive: KProperty0<Boolean>): Pair<String, String>? {
        // A tab beyond the fixed ones is the entity's status option, the list's filter default (merged lambda case 14).
        val option = getFilterOption(activity, filterPosition, entity) { getStatusOption(activity, entity) } ?: return null
        // The nullable parts are replaced with empty strings, so a non-null result always has two
        // non-null strings. Example for "invoices": position 1 gives ("", ""), position 2 gives
        // the All label with "Status.All", position 3 gives Unpaid with "Status.Unpaid", and
        // position 0 or 4 falls back to getStatusOption, giving Overdue with "Status.OverDue".
        return Pair(option.first.orEmpty(), option.second.orEmpty())
    }

    /**
     * Returns true for 23 list entities and false for every other key. The explicit false group
     * behaves the same as the else branch and only records which known keys are excluded.
     */
    fun isEntityInList(entity: String): Boolean {
        return when (entity) {
            "estimates", "recurring_invoices", "expenses", "delivery_challan", "sales_receipt", "projects",
            "custom_modules_records", "credit_notes", "folders", "payments_received", "all_files", "inbox",
            "items", "retainer_invoices", "vendors", "receipt_inbox", "manual_journals", "invoices",
            "time_entries", "eway_bills", "customers", "payment_links", "vendor_credits" -> true
            "tax_authority", "folder_files", "tax", "users", "tax_exemption", "organization", "notifications" -> false
            else -> false
        }
    }

}
