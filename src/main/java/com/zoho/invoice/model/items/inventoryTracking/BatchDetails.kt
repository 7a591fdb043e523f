/*
 * Holds one inventory batch, parsed by Gson from the annotated JSON keys, read from a database
 * cursor or copied from another batch. Selector methods pick between pairs of fields. A flag on
 * WarehouseFieldResolver picks the warehouse or location ID, a stock-out flag picks the in or out
 * quantity, and module and type strings pick which of three storage lists is read or written.
 * Whether any custom field is worth showing is worked out once and cached until the custom field
 * list is replaced.
 */
package com.zoho.invoice.model.items.inventoryTracking

import android.database.Cursor
import androidx.camera.core.impl.z
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.WarehouseFieldResolver
import util.CachedKeySet
import java.io.Serializable
import java.text.DecimalFormat
import java.util.ArrayList

class BatchDetails : Serializable {
    @SerializedName("batch_number")
    var batch_number: String? = null

    @SerializedName("external_batch_number")
    var external_batch_number: String? = null

    @SerializedName("manufacturer_batch_number")
    var manufacturer_batch_number: String? = null

    @SerializedName("manufacturer_date")
    var manufacturer_date: String? = null

    @SerializedName("manufacturer_date_formatted")
    var manufacturer_date_formatted: String? = null

    @SerializedName("manufactured_date")
    var manufactured_date: String? = null

    @SerializedName("manufactured_date_formatted")
    var manufactured_date_formatted: String? = null

    @SerializedName("expiry_date_formatted")
    var expiry_date_formatted: String? = null

    @SerializedName("expiry_date")
    var expiry_date: String? = null

    @SerializedName("warehouse_id")
    private var warehouse_id: String? = null

    @SerializedName("location_id")
    private var location_id: String? = null

    fun getWarehouseLocationID(): String? {

        // SerialNumberDetails reads the same flag. When it is still unset, this call stores false,
        // so later calls here and there return warehouse_id unless other code has set the flag to
        // true.
        if (WarehouseFieldResolver.locationEnabled == null) {
            if (z.d(InvoiceUtil.getAppContext())) {
                // Touches the cached key set; the value itself is not used.
                val keys: Set<String> = CachedKeySet.keys
            }
            WarehouseFieldResolver.locationEnabled = false
        }
        return if (WarehouseFieldResolver.locationEnabled == true) {
            location_id
        } else {
            warehouse_id
        }
    }

    /**
     * Stock-out maps to out_quantity and anything else to in_quantity. setQuantity uses the same
     * mapping, so a value set with a given flag reads back with that flag.
     */
    fun getQuantity(isStockOut: Boolean): Double? {
        return if (isStockOut) out_quantity else in_quantity
    }

    fun setQuantity(quantity: Double?, isStockOut: Boolean) {
        if (isStockOut) {
            out_quantity = quantity
        } else {
            in_quantity = quantity
        }
    }

    @SerializedName("batch_id")
    var batch_id: String? = null

    @SerializedName("batch_in_id")
    var batch_in_id: String? = null

    @SerializedName("batch_in_number_id")
    var batch_in_number_id: String? = null

    @SerializedName("batch_out_id")
    var batch_out_id: String? = null

    @SerializedName("batch_in_number")
    var batch_in_number: String? = null

    @SerializedName("in_quantity")
    var in_quantity: Double? = null

    @SerializedName("invoiced_quantity")
    var invoiced_quantity: Double? = null

    @SerializedName("out_quantity")
    var out_quantity: Double? = null

    @SerializedName("balance_quantity")
    var balance_quantity: Double? = null

    @SerializedName("balance_quantity_unit")
    var balance_quantity_unit: String? = null

    @SerializedName("returnable_quantity")
    var returnable_quantity: String? = null

    @SerializedName("balance_picked_quantity")
    var balance_picked_quantity: Double? = null

    @SerializedName("batch_custom_fields")
    var batch_custom_fields: ArrayList<CustomField>? = null
        set(value) {
            field = value
            // Clearing the cached answer makes the next hasDisplayableCustomFields call recompute
            // from the new list. Changing the existing list in place does not clear it.
            mHasDisplayableCustomFields = null
        }

    @SerializedName("can_edit_destination_batch")
    var can_edit_destination_batch: Boolean = false

    @SerializedName("storages")
    var storages: ArrayList<StorageDetails>? = null

    @SerializedName("from_storages")
    var from_storages: ArrayList<StorageDetails>? = null

    @SerializedName("to_storages")
    var to_storages: ArrayList<StorageDetails>? = null

    @SerializedName("counted_quantity")
    var counted_quantity: Double? = null

    /**
     * Transfer and move orders keep separate source and destination lists. For example, module
     * "moveorders" with type "source_storage" reads from_storages and any other type reads
     * to_storages. Every other module, null included, reads storages and ignores the type.
     * setStorages writes by the same rules.
     */
    fun getStorages(module: String?, type: String?): ArrayList<StorageDetails>? {
        return if (module == "transfer_orders" || module == "moveorders") {
            if (type == "source_warehouse" || type == "source_storage") from_storages else to_storages
        } else {
            storages
        }
    }

    fun setStorages(module: String, type: String, storages: ArrayList<StorageDetails>?) {
        when (module) {
            "transfer_orders", "moveorders" -> {
                if (type == "source_warehouse" || type == "source_storage") {
                    this.from_storages = storages
                } else {
                    this.to_storages = storages
                }
            }

            else -> {
                this.storages = storages
            }
        }
    }

    var showDestRemoveStorageOption: Boolean = false

    var showRemoveStorageOption: Boolean = false

    private var mHasDisplayableCustomFields: Boolean? = null

    fun hasDisplayableCustomFields(): Boolean {
        // A cached result is returned at once. A null or empty list caches false.
        mHasDisplayableCustomFields?.let { return it }

        val fields = batch_custom_fields
        val hasCustomFields = !fields.isNullOrEmpty() && fields.any { isCustomFieldDisplayable(it) }
        mHasDisplayableCustomFields = hasCustomFields
        return hasCustomFields
    }

    fun isCustomFieldDisplayable(customField: CustomField): Boolean {
        val df: DecimalFormat = NumberUtils.decimalFormat
        // && binds before ||, so a field has a value when its text is something other than "[]" or
        // either multi-select list is non-empty. For example, label "Grade" with value "[]" and
        // both lists empty is not displayable.
        val hasValue = NumberUtils.hasText(customField.value) && customField.value != "[]" ||
            !customField.ms_value.isNullOrEmpty() ||
            !customField.mslValues.isNullOrEmpty()
        return NumberUtils.hasText(customField.label) && hasValue
    }

    constructor()

    /**
     * Copies only identity, dates, returnable quantity, unit and custom fields. Quantities,
     * storages and warehouse IDs stay null, and the custom field list is the same reference as in
     * the source.
     */
    constructor(details: BatchDetails) {
        batch_id = details.batch_id
        batch_number = details.batch_number
        external_batch_number = details.external_batch_number
        expiry_date_formatted = details.expiry_date_formatted
        manufacturer_date_formatted = details.manufacturer_date_formatted
        returnable_quantity = details.returnable_quantity
        balance_quantity_unit = details.balance_quantity_unit
        batch_custom_fields = details.batch_custom_fields
    }

    /**
     * Reads only two columns, and getColumnIndexOrThrow throws if either is missing from the
     * cursor.
     */
    constructor(cursor: Cursor) {
        batch_number = cursor.getString(cursor.getColumnIndexOrThrow("batch_number"))
        counted_quantity = cursor.getDouble(cursor.getColumnIndexOrThrow("counted_quantity"))
    }

    /** Deep clone via Gson serialization/deserialization. */
    fun deepClone(): BatchDetails {
        val gson: Gson = BaseAppDelegate.gson
        // The round trip through JSON builds new nested lists such as storages and custom fields,
        // unlike the copy constructor, so the clone can be changed without touching this batch.
        return gson.fromJson(gson.toJson(this), BatchDetails::class.java)
    }
}
