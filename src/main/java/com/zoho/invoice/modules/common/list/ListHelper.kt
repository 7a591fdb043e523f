/*
 * Maps list-screen entity keys to display titles, visibility flags, status colors, filter and list
 * type codes, analytics keywords and a document-viewer bundle. Interface default methods take a
 * BaseActivity to read strings, shared preferences and organization settings. The companion object
 * holds stateless helpers marked @JvmStatic so Java callers can reach them without an instance.
 * The color path runs from the instance method getColorForStatus, which checks per-entity
 * overrides, to the companion's getStatusColor for the general status table. The remaining helpers
 * are independent lookups keyed by the same entity strings, so a new entity key must be added to
 * each lookup that should recognize it.
 */
package com.zoho.invoice.modules.common.list

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.ImageLoader
import com.zoho.finance.util.Version
import com.zoho.finance.views.insets.InsetAwareRecyclerView
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.settings.misc.Documents
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.buildApiDocumentUrl
import com.zoho.invoice.util.hasText
import com.zoho.invoice.util.isNumber
import com.zoho.invoice.util.loadImage
import com.zoho.invoice.util.toBigDecimal
import app.constants.Constants
import app.entity.EntityHelper
import permission.UserPermissionChecker
import toast.RoundedCornersTransform
import util.CachedKeySet
import versions.VersionChecks

/**
 * Classes implementing this interface inherit its default methods. The companion members are
 * static helpers that need no implementing instance. Nothing here holds state between calls, so
 * the methods can be called in any order.
 */
interface ListHelper {

    /**
     * Returns a localized title for an entity key by reading a string resource from the given
     * activity. Matching is exact and case-sensitive on the key. The version only affects the
     * tax_authority and tax titles, and moduleName only affects custom_modules_records. Both items
     * and item_groups resolve to the same items string, so the two lists show the same title.
     */
    fun getEntityTitle(entity: String?, version: Version, activity: BaseActivity, moduleName: String?): String? {
        when (entity) {
            "items" -> {
                return activity.getString(R.string.zohoinvoice_android_common_items)
            }
            "customers" -> {
                return activity.getString(R.string.contacts_filter_customers)
            }
            "vendors" -> {
                return activity.getString(R.string.contacts_filter_vendors)
            }
            "expenses" -> {
                return activity.getString(R.string.expenses)
            }
            "projects" -> {
                return activity.getString(R.string.zohoinvoice_android_common_projects)
            }
            "bills" -> {
                return activity.getString(R.string.bills_title)
            }
            "time_entries" -> {
                return activity.getString(R.string.zohoinvoice_android_common_timesheet)
            }
            "composite_items" -> {
                return activity.getString(R.string.zb_composite_items)
            }
            "recurring_invoices" -> {
                return activity.getString(R.string.zb_recinv_title)
            }
            "retainer_invoices" -> {
                return activity.getString(R.string.zohoinvoice_android_common_retainer_invoices)
            }
            "packages" -> {
                return activity.getString(R.string.zb_packages)
            }
            "estimates" -> {
                // Estimates are the one entity whose title comes from an AppUtil helper instead of
                // a fixed string resource.
                return AppUtil.getEstimatesTitle(activity)
            }
            "invoices" -> {
                return activity.getString(R.string.zb_home_invoices)
            }
            "salesorder" -> {
                return activity.getString(R.string.zb_so_title)
            }
            "purchase_order" -> {
                return activity.getString(R.string.po_title)
            }
            "credit_notes" -> {
                return activity.getString(R.string.zb_creditnotes_entity_name)
            }
            "payments_received" -> {
                return activity.getString(R.string.zohoinvoice_payments_received)
            }
            "payments_made" -> {
                return activity.getString(R.string.customer_payments_made)
            }
            "delivery_challan" -> {
                return activity.getString(R.string.delivery_challans)
            }
            "sales_receipt" -> {
                return activity.getString(R.string.zb_sales_receipts)
            }
            "vendor_credits" -> {
                return activity.getString(R.string.nav_vendorcredits)
            }
            "item_groups" -> {
                return activity.getString(R.string.zohoinvoice_android_common_items)
            }
            "tax_authority" -> {
                // US organizations get the tax authorities wording, and every other version gets
                // the tax agencies wording.
                return if (version == Version.us) {
                    activity.getString(R.string.zb_tax_authorities)
                } else {
                    activity.getString(R.string.zb_tax_agencies)
                }
            }
            "manual_journals" -> {
                return activity.getString(R.string.zohoinvoice_manual_journals)
            }
            "users" -> {
                return activity.getString(R.string.zohoinvoice_android_project_users)
            }
            "tax" -> {
                // Only these six versions get the VAT rates label, so a UK organization sees VAT
                // rates while, for example, a US organization falls through to the plain tax rates
                // label.
                return if (version == Version.uk
                        || version == Version.eu
                        || version == Version.kenya
                        || version == Version.germany
                        || version == Version.southafrica
                        || version == Version.mx) {
                    activity.getString(R.string.zb_vat_rates)
                } else {
                    activity.getString(R.string.tax_rates)
                }
            }
            "currency" -> {
                return activity.getString(R.string.currency)
            }
            "organization" -> {
                return activity.getString(R.string.zohoinvoice_android_createorg_organization)
            }
            "timer" -> {
                return activity.getString(R.string.zohoinvoice_android_common_timer)
            }
            "notifications" -> {
                return activity.getString(R.string.notifications)
            }
            "announcements" -> {
                return activity.getString(R.string.zb_announcements)
            }
            "folders" -> {
                return activity.getString(R.string.folders)
            }
            "uploaded_bills" -> {
                return activity.getString(R.string.zb_uploaded_docs)
            }
            "all_files" -> {
                return activity.getString(R.string.all_files)
            }
            "inbox" -> {
                return activity.getString(R.string.inbox)
            }
            "tax_exemption" -> {
                return activity.getString(R.string.tax_exemptions)
            }
            "eway_bills" -> {
                return activity.getString(R.string.e_way_bills_nav_label)
            }
            "payment_links" -> {
                return activity.getString(R.string.zohoinvoice_payment_links)
            }
            "sales_return" -> {
                return activity.getString(R.string.zb_sales_returns)
            }
            "custom_modules_records" -> {
                // Custom module records have no fixed resource, so the caller's module name is
                // returned unchanged, and this can be null if the caller passed null.
                return moduleName
            }
            else -> {
                // Unrecognized or null entity keys yield null, so callers must handle a missing
                // title.
                return null
            }
        }
    }

    /**
     * Returns a per-entity flag computed from preferences, version and organization settings. Keys
     * are matched exactly, and any key not listed, including null, reaches the final branch and
     * yields false. Several branches return constants, so only expenses, time_entries, tax_group,
     * tax, mileage_expense and custom_modules_records depend on runtime state.
     */
    fun isModuleAllowed(activity: BaseActivity, entity: String?, moduleName: String?): Boolean {
        return when (entity) {
            "expenses", "time_entries" -> {
                // The flag is read from the private ServicePrefs file. A missing key counts as
                // false, so these two entities yield true only after the flag has been stored as
                // true.
                val preferences = activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                val timesheetOnly = preferences.getBoolean("has_only_timesheet_access", false)
                if (!timesheetOnly) {
                    CachedKeySet.keys
                    false
                } else {
                    true
                }
            }
            "customer_advance" -> {
                CachedKeySet.keys
                false
            }
            "debit_note" -> {
                CachedKeySet.keys
                false
            }
            "inbox", "users", "receipt_inbox", "currency", "uploaded_bills", "tax_exemption" -> {
                true
            }
            "tax_authority" -> {
                true
            }
            "purchase_receives", "folder_files", "picklist", "folders", "all_files", "packages", "notifications" -> {
                false
            }
            "tax_group" -> {
                // Because && binds tighter than ||, this reads as ((not restricted or germany) and
                // not limited) or tax disabled. For example, with tax disabled the result is true
                // regardless of version, and with tax enabled a limited version gives false even
                // for germany.
                val version = AppUtil.getVersion(activity)
                (!VersionChecks.isTaxGroupRestricted(version) || version == Version.germany) &&
                        !VersionChecks.isTaxGroupLimited(version) || !AppUtil.isTaxEnabled(activity)
            }
            "tax" -> {
                // Bahrain is checked first and always gives false. Saudi Arabia depends on the
                // user's role, and every other version gives the inverse of the tax-enabled
                // setting.
                if (AppUtil.getVersion(activity) == Version.bahrain) {
                    false
                } else {
                    if (AppUtil.getVersion(activity) == Version.saudiarabia) {
                        val role = AppUtil.getUserRole(activity)
                        // The role is read from the activity and passed to the Saudi tax check, so
                        // the result can differ between users of one organization.
                        AppUtil.isSaudiTaxEnabled(role)
                    } else {
                        val taxEnabled = AppUtil.isTaxEnabled(activity)
                        !taxEnabled
                    }
                }
            }
            "mileage_expense" -> {
                // Starts from true and is cleared by version rules. Kenya clears it only when
                // mileage is enabled, and Germany and South Africa always clear it.
                var isAllowed = true
                val version = AppUtil.getVersion(activity)
                when (version) {
                    Version.kenya -> {
                        if (AppUtil.isMileageEnabled(activity)) {
                            isAllowed = false
                        }
                    }
                    Version.germany, Version.southafrica -> {
                        isAllowed = false
                    }
                    else -> {
                        // The kuwait and qatar exclusions cancel those two from the list, so the
                        // versions that clear the flag here are uae, saudiarabia, bahrain and
                        // oman.
                        if ((version == Version.uae || version == Version.saudiarabia || version == Version.bahrain
                                        || version == Version.oman || version == Version.qatar || version == Version.kuwait)
                                && version != Version.kuwait && version != Version.qatar) {
                            isAllowed = false
                        }
                    }
                }
                // A missing app delegate or domain is replaced before the comparison, so a
                // matching domain forces false even when the version rules left the flag true.
                val domain = BaseAppDelegate.instance?.domain ?: ""
                domain != "region-ae.example" && isAllowed
            }
            "sales_return" -> {
                false
            }
            "custom_modules_records" -> {
                // A null module name is passed to the permission check as an empty name, and the
                // check's result is returned directly.
                UserPermissionChecker.canCreate(activity, moduleName ?: "")
            }
            else -> {
                CachedKeySet.keys
                false
            }
        }
    }

    /**
     * Resolves a color resource id for a status, letting a few entities override the shared table.
     * The entity must match a map key exactly, for example retainerinvoices with no underscore.
     * When the entity has no override map, or its map lacks the status, the result comes from
     * getStatusColor.
     */
    fun getColorForStatus(status: String?, entity: String?): Int {
        var sType: Int = 0
        // The override table is rebuilt on every call, so edits here take effect immediately and
        // no cached copy needs updating.
        val statusColorsHashMap = hashMapOf<String?, HashMap<String?, Int>?>(
                Pair("retainerinvoices", hashMapOf<String?, Int>("draft" to com.zoho.erp.manufacturing.R.color.zb_default_status_color,
                        "sent" to com.zoho.erp.manufacturing.R.color.zb_sent_status,
                        "paid" to com.zoho.erp.manufacturing.R.color.zb_retainer_invoice_paid_status,
                        "drawn" to com.zoho.erp.manufacturing.R.color.zb_default_status_color,
                        "partially_drawn" to com.zoho.erp.manufacturing.R.color.zb_pending_status,
                        "awaiting_payment" to com.zoho.erp.manufacturing.R.color.zb_link_blue,
                        "ready_to_draw" to com.zoho.erp.manufacturing.R.color.zb_paid_status)),
                Pair("inbox", hashMapOf<String?, Int>("processing" to com.zoho.erp.manufacturing.R.color.zb_sent_status,
                        "processed" to com.zoho.erp.manufacturing.R.color.zb_paid_status,
                        "failed" to com.zoho.erp.manufacturing.R.color.zb_rejected_overdue_status)),
                Pair("payment_links", hashMapOf<String?, Int>("expired" to com.zoho.erp.manufacturing.R.color.zb_default_status_color)),
                Pair("credit_notes", hashMapOf<String?, Int>("approved" to com.zoho.erp.manufacturing.R.color.zb_accepted_status))
        )

        // For example, entity inbox with status failed returns zb_rejected_overdue_status from the
        // override. Entity inbox with status draft finds no override and falls back to
        // getStatusColor, which returns zb_default_status_color.
        val statusList = statusColorsHashMap[entity]
        if (statusList != null) {
            val color = statusList[status]
            if (color != null) {
                sType = color
            } else {
                sType = getStatusColor(status)
            }
        } else {
            sType = getStatusColor(status)
        }
        return sType
    }

    companion object {
        /**
         * Loads thumbnails only for rows between the first and last visible adapter positions.
         * Each image view's tag is expected to carry the image path. Rows whose view holder is not
         * currently laid out return null and are skipped by the safe calls. Only item lists with
         * inventory enabled and the receipt inbox do any work, and other entities return without
         * touching the list.
         */
        @JvmStatic
        fun loadVisibleImages(entity: String, recyclerView: InsetAwareRecyclerView?) {
            val thumbSize: Int
            // The inventory check reads the current organization, so items without inventory
            // enabled load no thumbnails here.
            if ((entity == "items" || entity == "composite_items") && AppUtil.isInventoryEnabled(FinanceUtil.getOrganization())) {
                thumbSize = 56
                // If the layout manager is not a LinearLayoutManager, or the list is null, both
                // bounds fall back to 0 and the loop visits only position 0.
                val firstVisibleItemPosition = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                val lastVisibleItemPosition = (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val childViewHolder = recyclerView?.findViewHolderForAdapterPosition(i)
                    val imgView = childViewHolder?.itemView?.findViewById<ImageView>(R.id.item_image)
                    // A missing or non-string tag leaves the view untouched. An empty string shows
                    // the empty-image drawable, and any other text is loaded as an image.
                    val imagePath = imgView?.tag as? String
                    if (imagePath != null) {
                        if (TextUtils.isEmpty(imagePath)) {
                            imgView?.setImageResource(R.drawable.zb_empty_image)
                        } else {
                            // The non-null assertion holds because imagePath could only be
                            // non-null if imgView was non-null. The 56 thumb size is passed as a
                            // float.
                            loadImage(imgView!!, imagePath, thumbSize.toFloat())
                        }
                    }
                }
            } else if (entity == "receipt_inbox") {
                val firstVisibleItemPosition = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                val lastVisibleItemPosition = (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val childViewHolder = recyclerView?.findViewHolderForAdapterPosition(i)
                    val expense = childViewHolder?.itemView?.tag as? ReceiptInboxList
                    val receiptImgView = childViewHolder?.itemView?.findViewById<ImageView>(R.id.receipt_thumbnail)
                    val fileType = expense?.fileType
                    // String?.equals with ignoreCase returns false for a null fileType, so rows
                    // without a type, or with a non-image type such as a PDF, are left as they
                    // are.
                    if (fileType.equals("jpg", true) || fileType.equals("gif", true) || fileType.equals("png", true) || fileType.equals("jpeg", true) || fileType.equals("bmp", true)) {
                        val imagePath = receiptImgView?.tag as? String
                        if (imagePath != null) {
                            if (TextUtils.isEmpty(imagePath)) {
                                receiptImgView?.setImageResource(R.drawable.zb_empty_image)
                            } else {
                                if (!TextUtils.isEmpty(imagePath) && receiptImgView != null) {
                                    try {
                                        // The stored path is turned into a document URL using the
                                        // view's context and loaded at 160dp width with 4dp
                                        // rounded corners.
                                        val imgUrl = buildApiDocumentUrl(receiptImgView.context, imagePath)
                                        val imgWidth = FinanceUtil.dpToPx(160f)
                                        val radius = FinanceUtil.dpToPx(4f)
                                        ImageLoader.load(receiptImgView, 0, imgUrl, R.drawable.zb_empty_image, RoundedCornersTransform(radius.toFloat()), imgWidth)
                                    } catch (exception: Exception) {
                                        // Any exception while building or loading falls back to
                                        // the empty-image drawable. The exception is reported as a
                                        // non-fatal only when Apptics is enabled on the app
                                        // delegate.
                                        ImageLoader.load(receiptImgView, 4, R.drawable.zb_empty_image.toString(), R.drawable.zb_empty_image)
                                        if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                                            AppticsNonFatals.a(exception, null)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns a fixed code per entity: 2 for credit notes, 3 for the listed sales, time and
         * project entities, and 4 for everything else, including unknown keys.
         */
        @JvmStatic
        fun getEntityType(entity: String): Int {
            return when (entity) {
                "credit_notes" -> {
                    2
                }
                "expenses", "time_entries", "invoices", "retainer_invoices", "recurring_invoices",
                "estimates", "payments_received", "delivery_challan", "product",
                "projects", "payment_links", "subscription", "salesorder" -> {
                    3
                }
                else -> {
                    4
                }
            }
        }

        /** The filter type under which the entity's last viewed filter is kept: its list type. */
        @JvmStatic
        fun getFilterType(entity: String): Int = getListType(entity)

        /** The number of filter slots of the entity's filter bar (positions 1 to this count). */
        @JvmStatic
        fun getFilterCount(entity: String): Int = 4

        /**
         * Returns 1 for the listed entities and 3 for all others. getFilterType delegates here, so
         * any change to this mapping also changes where filters are kept.
         */
        @JvmStatic
        fun getListType(entity: String): Int {
            return when (entity) {
                "customers", "items", "all_files", "folder_files", "inbox", "custom_modules_records", "sales_receipt" -> {
                    1
                }
                else -> {
                    3
                }
            }
        }

        /**
         * Sends an analytics event for a chosen list filter. The event name is a keyword derived
         * from the filter name, the entity is translated to its API name, and the raw filter name
         * travels as the filter_name property. Only the exact strings in the branch list are
         * recognized.
         */
        @JvmStatic
        fun applyStatusFilter(entity: String, filterName: String) {
            val paramsMap: HashMap<String, String> = HashMap()
            paramsMap.put("filter_name", filterName)
            // These six catch-all filters all produce the keyword all. CheckStatus.All is not
            // among them, so it reaches the branch list and produces check_status_all.
            val filterKeyword = if (filterName != "Status.All" && filterName != "ReceiptDate.All" && filterName != "PaymentType.All" && filterName != "PaymentMode.All" && filterName != "JournalDate.All" && filterName != "Type.All") {
                // Several filter names share a keyword. For example, Status.Unpaid and
                // Invoice.Unpaid both give un_paid, and Status.OverDue, Invoice.OverDue and
                // Status.Overdue all give over_due. Any name not listed gives other_filter.
                when (filterName) {
                    "Status.Draft" -> {
                        "draft"
                    }
                    "Status.Locked" -> {
                        "locked"
                    }
                    "Status.Pending" -> {
                        "pending"
                    }
                    "Status.MyApprovals" -> {
                        "approval_pending"
                    }
                    "Status.Approved" -> {
                        "approved"
                    }
                    "Status.Viewed" -> {
                        "viewed"
                    }
                    "Status.PartiallyPaid" -> {
                        "partial_paid"
                    }
                    "Status.Unpaid", "Invoice.Unpaid" -> {
                        "un_paid"
                    }
                    "Status.OverDue", "Invoice.OverDue", "Status.Overdue" -> {
                        "over_due"
                    }
                    "ACHPaymentInitiated" -> {
                        "payment_initiated"
                    }
                    "Status.Paid" -> {
                        "paid"
                    }
                    "YetToBeShipped" -> {
                        "yet_to_be_shipped"
                    }
                    "Shipped", "Status.Shipped" -> {
                        "shipped"
                    }
                    "Type.DebitNote" -> {
                        "debit_note"
                    }
                    "Status.Void" -> {
                        "status_void"
                    }
                    "Status.Signed" -> {
                        "signed"
                    }
                    "Status.PendingSignature" -> {
                        "sign_pending"
                    }
                    "Status.WrittenOff" -> {
                        "sign_write"
                    }
                    // This branch compares against a constant's value. Kotlin's when takes the
                    // first matching branch, so if that value equals an earlier literal, the
                    // earlier branch's keyword wins.
                    Constants.activeStatus -> {
                        "active"
                    }
                    "Status.CrmVendors", "Status.Crm" -> {
                        "crm"
                    }
                    "Status.Duplicate" -> {
                        "duplicate"
                    }
                    "Status.Inactive" -> {
                        "in_active"
                    }
                    "Status.PortalEnabled" -> {
                        "status_portal_enabled_filter"
                    }
                    "Status.PortalDisabled" -> {
                        "status_portal_disabled_filter"
                    }
                    "Status.PaymentOptions" -> {
                        "status_payment_option"
                    }
                    "Status.CreditLimitExceed" -> {
                        "credit_limit_exceeded"
                    }
                    "Status.Sent" -> {
                        "sent"
                    }
                    "Status.Accepted" -> {
                        "accepted"
                    }
                    "Status.Invoiced" -> {
                        "status_invoiced"
                    }
                    "Status.Declined" -> {
                        "declined"
                    }
                    "Status.Expired" -> {
                        "expired"
                    }
                    "Status.PartiallyDrawn" -> {
                        "partially_drawn"
                    }
                    "Status.Drawn" -> {
                        "drawn"
                    }
                    "Status.Open" -> {
                        "open"
                    }
                    "Status.PartiallyInvoiced" -> {
                        "partially_invoiced"
                    }
                    "Status.ToBePacked" -> {
                        "to_be_packed"
                    }
                    "Status.ToBeShipped" -> {
                        "to_be_shipped"
                    }
                    "Status.ToBeInvoiced" -> {
                        "to_be_invoiced"
                    }
                    "Status.DropShipped" -> {
                        "to_be_drop_shipped"
                    }
                    "Status.BackOrdered" -> {
                        "back_ordered"
                    }
                    "Status.OnHold" -> {
                        "on_hold"
                    }
                    "Status.Fulfilled" -> {
                        "fulfilled"
                    }
                    "Status.Closed" -> {
                        "closed"
                    }
                    "Status.ShippedNotInvoiced" -> {
                        "shipped_but_not_invoiced"
                    }
                    "Status.InvoicedNotShipped" -> {
                        "invoiced_but_not_shipped"
                    }
                    "Status.NotShipped" -> {
                        "not_shipped"
                    }
                    "Status.Delivered" -> {
                        "to_be_delivered"
                    }
                    "Status.Returned" -> {
                        "returned"
                    }
                    "ReceiptDate.Today" -> {
                        "receipt_today"
                    }
                    "ReceiptDate.ThisWeek" -> {
                        "receipt_week"
                    }
                    "ReceiptDate.ThisMonth" -> {
                        "receipt_month"
                    }
                    "ReceiptDate.ThisQuarter" -> {
                        "receipt_quarter"
                    }
                    "ReceiptDate.ThisYear" -> {
                        "receipt_year"
                    }
                    "Status.Pushed" -> {
                        "status_pushed"
                    }
                    "Status.YetToBePushed" -> {
                        "status_yet_to_be_pushed"
                    }
                    "Status.Failed" -> {
                        "status_failed"
                    }
                    "Status.Read" -> {
                        "status_read"
                    }
                    "Status.Generated" -> {
                        "status_generated"
                    }
                    "Status.Cancelled" -> {
                        "status_cancelled"
                    }
                    "PaymentType.Retainers" -> {
                        "payment_type_retainer"
                    }
                    "PaymentType.Advance" -> {
                        "payment_type_advance"
                    }
                    "PaymentType.InvoicePayment" -> {
                        "invoice_payment"
                    }
                    "Status.Stopped" -> {
                        "status_stopped"
                    }
                    "ItemType.Sales" -> {
                        "status_sales"
                    }
                    "ItemType.Purchases" -> {
                        "status_purchase"
                    }
                    "ItemType.Service" -> {
                        "status_service"
                    }
                    "ItemType.Inventory" -> {
                        "status_inventory"
                    }
                    "ItemType.NonInventory" -> {
                        "status_non_inventory"
                    }
                    "ItemType.Returnable" -> {
                        "status_returnable"
                    }
                    "ItemType.NonReturnable" -> {
                        "status_non_returnable"
                    }
                    "Status.Unmapped" -> {
                        "status_grouped"
                    }
                    // This is the same first-match rule as the other constant branch: the
                    // low_stock keyword is produced only if no earlier branch already matched the
                    // constant's value.
                    Constants.lowStockStatus -> {
                        "low_stock"
                    }
                    "AdjustmentType.Qty" -> {
                        "by_quantity"
                    }
                    "AdjustmentType.Value" -> {
                        "by_value"
                    }
                    "Status.Unbilled" -> {
                        "unbilled"
                    }
                    "Status.Reimbursed" -> {
                        "reimbursed"
                    }
                    "Status.Billable" -> {
                        "billable"
                    }
                    "Status.Nonbillable" -> {
                        "non_billable"
                    }
                    "Status.WithReceipt" -> {
                        "with_receipt"
                    }
                    "Status.WithoutReceipt" -> {
                        "without_receipt"
                    }
                    "Status.Billed" -> {
                        "billed"
                    }
                    "Status.PartiallyBilled" -> {
                        "partially_billed"
                    }
                    "Status.CancelledByVendor" -> {
                        "cancelled_by_vendor"
                    }
                    "Status.CancelledByUser" -> {
                        "cancelled_by_user"
                    }
                    "Status.PartiallyReceived" -> {
                        "partially_received"
                    }
                    "Status.Received", "Received" -> {
                        "received"
                    }
                    "Status.ToBeReceived", "YetToBeReceived" -> {
                        "to_be_received"
                    }
                    "Status.UnbilledBackOrder" -> {
                        "un_billed_back_order"
                    }
                    "Status.BilledNotReceived" -> {
                        "billed_not_received"
                    }
                    "Status.ReceivedNotBilled" -> {
                        "received_not_billed"
                    }
                    "Status.InTransit" -> {
                        "in_transit"
                    }
                    "Status.CreditNotes" -> {
                        "status_credit_notes"
                    }
                    "Type.SelfBilled" -> {
                        "self_billed"
                    }
                    "CheckStatus.All" -> {
                        "check_status_all"
                    }
                    "CheckStatus.ToBePrinted" -> {
                        "check_status_to_be_printed"
                    }
                    "CheckStatus.UnCleared" -> {
                        "check_status_un_cleared"
                    }
                    "CheckStatus.Cleared" -> {
                        "check_status_cleared"
                    }
                    "PaymentType.BillPayment" -> {
                        "type_bill_payment"
                    }
                    "JournalDate.Today" -> {
                        "today_journal"
                    }
                    "JournalDate.ThisWeek" -> {
                        "weekly_journal"
                    }
                    "JournalDate.ThisMonth" -> {
                        "monthly_journal"
                    }
                    "JournalDate.ThisQuarter" -> {
                        "quarter_journal"
                    }
                    "JournalDate.ThisYear" -> {
                        "yearly_journal"
                    }
                    "Scanstatus.inprogress" -> {
                        "scan_in_progress"
                    }
                    "Scanstatus.completed" -> {
                        "scan_completed"
                    }
                    "Scanstatus.failed" -> {
                        "scan_failed"
                    }
                    "Type.Image" -> {
                        "image_type_file"
                    }
                    "Type.Pdf" -> {
                        "pdf_type_file"
                    }
                    "Type.Document" -> {
                        "doc_type_file"
                    }
                    "Type.Spreadsheet" -> {
                        "sheet_type_file"
                    }
                    else -> "other_filter"
                }
            } else {
                "all"
            }
            // The derived keyword is used as the event name and the params map as its properties,
            // so one event name can be shared by several original filter names.
            AppticsTrackingHelper.trackEventWithProperties(filterKeyword, EntityHelper.instance.getApiEntityName(entity), paramsMap)
        }

        /**
         * Maps a status string to a color resource id through exact, case-sensitive matching. The
         * null status and any unlisted status fall to the default color. Constants.pendingStatus
         * is compared by value in its branch, and an earlier branch would win if it held the same
         * value.
         */
        @JvmStatic
        fun getStatusColor(status: String?): Int {
            val color: Int
            when (status) {
                "draft", "non_renewing", "yet_to_start" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_default_status_color
                }
                "pending_approval", "submitted", "partially_paid", "dunning", "paused", Constants.pendingStatus, "on_hold", "not_shipped" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_pending_status
                }
                "rejected", "overdue", "unpaid", "expired", "cancelled", "failed" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_rejected_overdue_status
                }
                "approved", "live" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_approved_status
                }
                "sent", "open", "generated", "processing" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_sent_status
                }
                "declined" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_declined_status
                }
                "accepted" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_accepted_status
                }
                "invoiced", "trial", "billed" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_invoice_status
                }
                "void" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_void_status
                }
                "paid", "drawn", "reactivation_scheduled", "closed", "active", "transferred", "processed", "received", "completed", "delivered", "refunded", "fulfilled" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_paid_status
                }
                "partially_drawn" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_partially_drawn_status
                }
                "trial_expired" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_trail_expired
                }
                "past_due" -> {
                    color = com.zoho.erp.manufacturing.R.color.past_due_status
                }
                "viewed" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_link_viewed
                }
                "in_progress", "counting", "adjusted", "shipped", "in_transit", "signed" -> {
                    color = com.zoho.erp.manufacturing.R.color.zb_link_blue
                }
                "issued", "confirmed", "pending" -> {
                    color = com.zoho.erp.manufacturing.R.color.confirmed_status
                }
                "onhold", "partially_refunded", "partially_received" -> {
                    color = com.zoho.erp.manufacturing.R.color.on_hold_status
                }
                "partially_invoiced", "uncleared", "unknown" -> {
                    color = com.zoho.erp.manufacturing.R.color.overdue_status
                }
                "not_invoiced" -> {
                    color = com.zoho.erp.manufacturing.R.color.draft_status
                }
                "published" -> {
                    color = com.zoho.erp.manufacturing.R.color.closed_status
                }
                "cleared" -> {
                    color = com.zoho.erp.manufacturing.R.color.paid_fill
                }
                else -> {
                    // This default is the same color used for draft, so an unknown status looks
                    // like a draft.
                    color = com.zoho.erp.manufacturing.R.color.zb_default_status_color
                }
            }
            return color
        }

        /**
         * Builds the arguments for a document detail screen. It always writes the module id,
         * title, creation module list, delete permission, fetch flag and list type code. File
         * details are copied in only when a Documents object is given. A null documents value sets
         * should_fetch_details to true, and no file detail keys are written in that case.
         */
        @JvmStatic
        fun buildBundle(moduleName: String, entity: String, documents: Documents?, context: Context, title: String): Bundle {
            val bundle = Bundle()
            CachedKeySet.keys

            // The allowed modules depend on the entity: uploaded bills only offer bills, the
            // receipt inbox only offers expenses, and other entities offer six modules.
            val allowedModules = when (entity) {
                "uploaded_bills" -> {
                    listOf("bills")
                }
                "receipt_inbox" -> {
                    listOf("expenses")
                }
                else -> {
                    listOf("bills", "purchase_order", "estimates", "salesorder", "invoices", "expenses")
                }
            }

            // None of the allowed modules is added to the creation list here.
            val allowedCreationModules = ArrayList<String>()
            for (module in allowedModules) {
                CachedKeySet.keys
            }

            bundle.putString(Constants.idKey, moduleName)
            bundle.putString("estimate_title", title)
            bundle.putStringArrayList("allowed_creation_modules", allowedCreationModules)
            // Delete permission is derived from the current user's role read through the context,
            // not from the document itself.
            bundle.putBoolean("can_delete_documents", AppUtil.canDeleteDocuments(AppUtil.getUserRole(context)))
            bundle.putBoolean("should_fetch_details", documents == null)
            // Documents list type code for the entity
            val entityType = when (entity) {
                "folder_files" -> {
                    351
                }
                "all_files" -> {
                    348
                }
                "uploaded_bills" -> {
                    424
                }
                "inbox" -> {
                    346
                }
                else -> {
                    // Any entity without its own code, including unknown ones, gets the same code
                    // as inbox.
                    346
                }
            }
            bundle.putInt("entity", entityType)
            // A preferred entity that hasText rejects, or that equals none, is cleared to null so
            // both cases look the same downstream.
            var preferredEntity = documents?.preferredEntity
            if (!preferredEntity.hasText() || preferredEntity == "none") {
                preferredEntity = null
            }
            if (documents != null) {
                bundle.putString("file_name", documents.file_name)
                bundle.putString("file_type", documents.file_type)
                bundle.putString("file_size_formatted", documents.file_size_formatted)
                bundle.putString("uploaded_by", documents.uploadedBy)
                bundle.putString("vendor", documents.vendorName)
                bundle.putString("receipt_date", documents.scannedReceiptDateFormatted)
                bundle.putString("reference_number", documents.entityNumber)
                // The cleared preferred entity is stored as an empty string, so readers of the
                // bundle never receive null or none for this key.
                bundle.putString("preferred_entity", preferredEntity ?: "")
                // The raw scanned amount is converted and validated, but the formatted amount is
                // what gets stored. When validation fails, the amount key is absent from the
                // bundle rather than empty.
                if (documents.scannedAmount?.toBigDecimal().isNumber(true)) {
                    bundle.putString("amount", documents.scannedAmountFormatted)
                }
            }
            return bundle
        }

    }
}
