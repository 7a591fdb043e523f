package com.zoho.invoice.model.items

import android.content.Context
import android.text.SpannedString
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.items.inventoryTracking.BatchDetails
import com.zoho.invoice.model.items.inventoryTracking.StorageDetails
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTag
import com.zoho.invoice.util.NumberUtils
import java.io.Serializable

/**
 * A line of a transaction (invoice, bill, adjustment, transfer order...): the item, its quantities
 * and how its stock is tracked (batches, serial numbers, storages), as the server sends it.
 */
class LineItem : Serializable {
    @SerializedName("item_id")
    var item_id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("unit")
    var unit: String? = null

    @SerializedName("image_document_id")
    var image_document_id: String? = null

    @SerializedName("quantity")
    var quantity: Double? = null

    @SerializedName("quantity_adjusted_formatted")
    var quantity_adjusted_formatted: String? = null

    @SerializedName("total_quantity_consumed")
    var total_quantity_consumed: Double? = null

    @SerializedName("quantity_transfer_formatted")
    var quantity_transfer_formatted: String? = null

    @SerializedName("is_combo_product")
    var is_combo_product: Boolean = false

    @SerializedName("tags")
    var tags: ArrayList<ReportingTag>? = null

    @SerializedName("location_id")
    var warehouseLocationID: String? = null

    @SerializedName("location_name")
    var warehouseLocationName: String? = null

    @SerializedName("track_batch_number")
    var track_batch_number: Boolean = false

    @SerializedName("track_batch_for_package")
    var track_batch_for_package: Boolean = false

    @SerializedName("track_batch_for_receive")
    var track_batch_for_receive: Boolean = false

    @SerializedName("track_serial_number")
    var track_serial_number: Boolean = false

    @SerializedName("track_serial_for_package")
    var track_serial_for_package: Boolean = false

    @SerializedName("track_serial_for_receive")
    var track_serial_for_receive: Boolean = false

    @SerializedName("is_storage_location_enabled")
    var is_storage_location_enabled: Boolean = false

    /** Whether the line's own location keeps storages (receives and sales returns read this). */
    @SerializedName("is_location_storage_enabled")
    var isLocationStorageEnabled: Boolean = false

    @SerializedName("salesorder_item_id")
    var salesorder_item_id: String? = null

    @SerializedName("is_linked_with_salesorder")
    var is_linked_with_salesorder: Boolean = false

    @SerializedName("picklist_item_id")
    var picklist_item_id: String? = null

    @SerializedName("purchaseorder_item_id")
    var purchaseorder_item_id: String? = null

    @SerializedName("batches")
    var batches: ArrayList<BatchDetails>? = null

    @SerializedName("serial_numbers")
    var serial_numbers: ArrayList<String>? = null

    @SerializedName("storages")
    var storages: ArrayList<StorageDetails>? = null

    @SerializedName("from_storages")
    var from_storages: ArrayList<StorageDetails>? = null

    @SerializedName("to_storages")
    var to_storages: ArrayList<StorageDetails>? = null

    /** The storages picked on the screen for a negative adjustment (not sent by the server). */
    @Transient
    var selectedStorages: ArrayList<StorageDetails>? = null

    // ---- a line of a manual journal (AddCreditDebitActivity) ----

    /** A line made on the device for a manual journal, not read from the server. */
    @Transient
    var isJournalLine: Boolean = false

    constructor()

    constructor(isJournalLine: Boolean) {
        this.isJournalLine = isJournalLine
    }

    @SerializedName("account_id")
    var account_id: String? = null

    @SerializedName("account_name")
    var account_name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("customer_id")
    var contactId: String? = null

    @SerializedName("customer_name")
    var contactName: String? = null

    /** The debit amount as typed; empty on a credit line. */
    var debitPrice: String? = null

    /** The credit amount as typed; empty on a debit line. */
    var creditPrice: String? = null

    /** "debit" or "credit". */
    @SerializedName("debit_or_credit")
    var debit_or_credit: String? = null

    @SerializedName("tax_id")
    var tax_id: String? = null

    @SerializedName("tax_name")
    var tax_name: String? = null

    @JvmField
    @SerializedName("tax_type")
    var tax_type: String? = null

    @JvmField
    @SerializedName("tax_percentage")
    var tax_percentage: Double? = null

    @SerializedName("tax_exemption_code")
    var tax_exemption_code: String? = null

    @JvmField
    @SerializedName("tax_exemption_type")
    var taxExemptionType: String? = null

    @SerializedName("tax_authority_name")
    var taxAuthority: String? = null

    /** The taxes the line's tax was picked from. */
    @JvmField
    @Transient
    var taxes: ArrayList<com.zoho.invoice.modules.taxes.model.Tax>? = null

    /** Whether the line's account takes no tax. */
    @Transient
    var taxDisability: Boolean = false

    /** The line's account type, as formatted ("Income", ...). */
    @Transient
    var accountType: String? = null

    fun setTax_type(taxType: String?) {
        tax_type = taxType
    }

    fun setTax_percentage(percentage: Double?) {
        tax_percentage = percentage
    }

    fun setTaxExemptionType(type: String?) {
        taxExemptionType = type
    }

    fun setTaxes(taxes: ArrayList<com.zoho.invoice.modules.taxes.model.Tax>?) {
        this.taxes = taxes
    }

    fun setDebit(isDebit: Boolean) {
        debit_or_credit = if (isDebit) "debit" else "credit"
    }

    @SerializedName("line_item_type")
    var line_item_type: String? = null

    @SerializedName("combo_type")
    var combo_type: String? = null

    @SerializedName("combo_type_formatted")
    var combo_type_formatted: String? = null

    /** A kit's items, each a line of its own. */
    @SerializedName("mapped_items")
    var mapped_items: ArrayList<LineItem>? = null

    /** How deep the line stands under kits when the lines are listed flat (0 at the top). */
    @Transient
    var depth: Int = 0

    fun isKitItem(): Boolean = combo_type == "kit"

    @SerializedName("rate_formatted")
    var rate_formatted: String? = null

    // How much of the line the later documents have taken up.
    @SerializedName("quantity_invoiced")
    var quantity_invoiced: Double = 0.0

    @SerializedName("quantity_shipped")
    var quantity_shipped: Double = 0.0

    @SerializedName("quantity_picked")
    var quantity_picked: Double = 0.0

    @SerializedName("quantity_packed")
    var quantity_packed: Double = 0.0

    @SerializedName("quantity_cancelled")
    var quantity_cancelled: Double = 0.0

    @SerializedName("quantity_returned")
    var quantity_returned: Double = 0.0

    /** The quantity, with its unit when asked, times the rate: "2 pcs x 5.00". */
    @JvmOverloads
    fun getFormattedQuantityWithRateString(context: Context, withUnit: Boolean = true): SpannedString {
        val unitText = if (withUnit && !unit.isNullOrBlank()) " $unit" else ""
        val quantityText = NumberUtils.formatNumber(quantity) + unitText
        return SpannedString(if (rate_formatted.isNullOrEmpty()) quantityText else "$quantityText x $rate_formatted")
    }
}
