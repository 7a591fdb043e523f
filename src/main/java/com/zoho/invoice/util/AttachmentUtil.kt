/*
 * Works out how many attachments may be uploaded, which request code an attachment action uses,
 * and which folder name an attachment belongs under, from a module id, an entity type or an action
 * string. Both limit methods check AppUtil.isAttachmentLimitReduced first, so a reduced limit
 * overrides most per-entity counts. The folder method picks a branch by checking its flags in a
 * fixed order. The methods keep no state and can be called in any order.
 */
package com.zoho.invoice.util

import android.content.Context
import util.CachedKeySet

object AttachmentUtil {

    /**
     * To get the upload limit in Attachment.
     * Here it's for specific modules
     */
    @JvmStatic
    fun getAttachmentLimit(moduleId: Int, context: Context): Int {
        // The reduced limit applies to every module except id 1; for example, module 4 gets 3
        // instead of 10 while reduced.
        return if (AppUtil.isAttachmentLimitReduced(context) && moduleId != 1) {
            3
        } else when (moduleId) {
            // Without the reduction, modules 4 and 441 allow 10 and every other id, including 1,
            // allows 5.
            4, 441 -> 10
            else -> 5
        }
    }

    /**
     * To get the upload limit in Attachment.
     * Here it's for specific entity
     */
    @JvmStatic
    fun getMaxAttachmentCount(context: Context, entityType: String?): Int {
        // The reduced check runs before the null check, so a null entity type under reduction gets
        // 3, while "items" skips it and reaches its own case.
        if (AppUtil.isAttachmentLimitReduced(context) && entityType != "items") {
            return 3
        } else if (entityType == null) {
            return 5
        }
        // Entity types that no case below matches, such as "bills", keep this default of 5.
        var maxAttachmentCount = 5
        when (entityType) {
            "invoices", "salesorder", "purchase_order", "vendors", "customers" -> {
                maxAttachmentCount = 10
            }
            "inbox" -> {
                return 1
            }
            "items" -> {
                // The feature set is read, but items stay limited to one attachment.
                CachedKeySet.featureKeys
                // Items get 1 whether or not the limit is reduced.
                return 1
            }
            "composite_items" -> {
                return 15
            }
        }
        return maxAttachmentCount
    }

    /**
     * Maps an attachment action to its request code.
     */
    @JvmStatic
    fun getAttachmentActionCode(attachmentAction: String): Int {
        // Any action not listed, including an empty string, maps to 324.
        return when (attachmentAction) {
            "preview" -> 482
            "preview_document" -> 481
            "download_document" -> 480
            else -> 324
        }
    }

    /**
     * Returns the attachment folder name.
     */
    @JvmOverloads
    @JvmStatic
    fun getAttachmentFolderName(
        entityType: String? = "",
        isTemporarySource: Boolean = false,
        isItemRelatedAttachment: Boolean = false,
        typeDocs: String = "",
        isItemsOnlyVisibility: Boolean = false
    ): String {
        // The branch order sets priority, so with both isTemporarySource and
        // isItemRelatedAttachment true the result is "Temporary Data".
        when {
            isItemsOnlyVisibility -> {
                // With items-only visibility, any entity type other than "items" gets an empty
                // folder name.
                return when (entityType) {
                    "items" -> "Items"
                    else -> ""
                }
            }
            isTemporarySource -> {
                return "Temporary Data"
            }
            isItemRelatedAttachment -> {
                return when (entityType) {
                    "items", "composite_items" -> "Item Images"
                    "quick_creation" -> "Profile Pictures"
                    "organization" -> "Organization Logo"
                    "expenses", "receipt_inbox" -> "Receipts"
                    else -> "Attachments"
                }
            }
            else -> {
                // A null or unknown entity type falls back to "Invoices"; typeDocs only matters
                // for invoices and shipments, where only "shipment_label" gives "Shipment Labels"
                // and any other value gives "Shipments".
                return when (entityType) {
                    "invoices" -> {
                        when (typeDocs) {
                            "print_delivery_note" -> "Delivery Note"
                            "print_packing_slip" -> "Package Slip"
                            "debit_note" -> "Debit Note"
                            else -> "Invoices"
                        }
                    }
                    "estimates" -> "Estimates"
                    "credit_notes" -> "Credit Notes"
                    "customers" -> "Customer Statement"
                    "vendors" -> "Vendor Statement"
                    "payments_received" -> "Payments Received"
                    "vendor_credits" -> "Vendor Credits"
                    "payments_made" -> "Payments Made"
                    "purchase_order" -> "Purchase Orders"
                    "bills" -> "Bills"
                    "salesorder" -> "Sales Orders"
                    "purchase_receives" -> "Purchase Receives"
                    "retainer_invoices" -> "Retainer Invoices"
                    "reports" -> "Reports"
                    "delivery_challan" -> "Delivery Challans"
                    "packages" -> "Packages"
                    "picklist" -> "Picklists"
                    "shipment" -> if (typeDocs == "pdf" || typeDocs != "shipment_label") "Shipments" else "Shipment Labels"
                    "sales_receipt" -> "Sales Receipts"
                    "eway_bills" -> "E-Way Bills"
                    "inventory_adjustments" -> "Inventory Adjustments"
                    "transfer_orders" -> "Transfer Orders"
                    "assembly" -> "Bundles"
                    else -> "Invoices"
                }
            }
        }
    }
}
