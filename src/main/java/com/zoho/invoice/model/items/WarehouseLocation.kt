package com.zoho.invoice.model.items

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A stock location (warehouse or branch) of the organisation, whether it keeps storages, and an
 * item's stock there: the accounting stock and the physical stock on hand.
 */
class WarehouseLocation : Serializable {
    @SerializedName("location_id")
    var locationId: String? = null

    @SerializedName("location_name")
    var locationName: String? = null

    @SerializedName("is_storage_location_enabled")
    var isStorageLocationEnabled: Boolean = false

    @SerializedName("location_available_stock")
    var locationAvailableStock: String? = null

    @SerializedName("location_actual_available_stock")
    var locationActualAvailableStock: String? = null

    @SerializedName("location_actual_available_stock_formatted")
    var locationActualAvailableStockFormatted: String? = null
}
