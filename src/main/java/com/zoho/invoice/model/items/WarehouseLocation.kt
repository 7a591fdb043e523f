package com.zoho.invoice.model.items

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A stock location (warehouse or branch) of the organisation, and whether it keeps storages. */
class WarehouseLocation : Serializable {
    @SerializedName("location_id")
    var locationId: String? = null

    @SerializedName("location_name")
    var locationName: String? = null

    @SerializedName("is_storage_location_enabled")
    var isStorageLocationEnabled: Boolean = false
}
