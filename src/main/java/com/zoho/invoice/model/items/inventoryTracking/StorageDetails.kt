package com.zoho.invoice.model.items.inventoryTracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A storage (bin) location of a batch or line item, with the quantity moved in or out of it. */
class StorageDetails : Serializable {
    @SerializedName("in_quantity")
    var in_quantity: Double? = null

    @SerializedName("out_quantity")
    var out_quantity: Double? = null

    /** Stock-out movements read out_quantity and all others in_quantity, as a batch's quantity does. */
    fun getQuantity(isStockOut: Boolean): Double? = if (isStockOut) out_quantity else in_quantity
}
