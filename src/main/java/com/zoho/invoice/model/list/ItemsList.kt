package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An item row of the items list, as the server lists it and as the items table (new_item) keeps it. */
class ItemsList() : Serializable {
    @SerializedName("item_id") var item_id: String? = null
    @SerializedName("item_name") var item_name: String? = null
    @SerializedName("sku") var sku: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("unit") var unit: String? = null
    @SerializedName("sales_price") var sales_price: String? = null
    @SerializedName("available_stock") var available_stock: String? = null
    @SerializedName("image_document_id") var image_document_id: String? = null
    @SerializedName("is_combo_product") private var comboProduct: Boolean = false

    /** A combo (composite) item opens as a composite item. */
    fun is_combo_product(): Boolean = comboProduct

    constructor(cursor: Cursor) : this() {
        item_id = cursor.text("item_id")
        item_name = cursor.text("item_name")
        sku = cursor.text("sku")
        status = cursor.text("status")
        unit = cursor.text("unit")
        sales_price = cursor.text("sales_price")
        available_stock = cursor.text("available_stock")
        image_document_id = cursor.text("image_document_id")
        // The column holds what the server sent: "true" as text, or 1 where it was stored as a flag.
        comboProduct = cursor.text("is_combo_product").let { it == "true" || it == "1" }
    }
}
