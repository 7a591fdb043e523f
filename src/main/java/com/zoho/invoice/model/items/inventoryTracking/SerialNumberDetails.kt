/*
 * Holds one serial number with its status and storage as parsed by Gson. It exposes one
 * warehouse-or-location ID, chosen by the WarehouseFieldResolver flag that BatchDetails also
 * reads.
 */
package com.zoho.invoice.model.items.inventoryTracking

import androidx.camera.core.impl.z
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.WarehouseFieldResolver
import util.CachedKeySet
import java.io.Serializable

class SerialNumberDetails : Serializable {
    @SerializedName("serialnumber")
    var serialnumber: String? = null

    @SerializedName("warehouse_id")
    private var warehouse_id: String? = null

    @SerializedName("location_id")
    private var location_id: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("storage_id")
    var storage_id: String? = null

    @SerializedName("storage_name")
    var storage_name: String? = null

    fun getWarehouseLocationID(): String? {
        // When the shared flag is unset, this call stores false, so warehouse_id is returned
        // unless other code has already set the flag to true.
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
}
