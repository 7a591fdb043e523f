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
        item_id = text(cursor, "item_id")
        item_name = text(cursor, "item_name")
        sku = text(cursor, "sku")
        status = text(cursor, "status")
        unit = text(cursor, "unit")
        sales_price = text(cursor, "sales_price")
        available_stock = text(cursor, "available_stock")
        image_document_id = text(cursor, "image_document_id")
        // The column holds what the server sent: "true" as text, or 1 where it was stored as a flag.
        comboProduct = text(cursor, "is_combo_product").let { it == "true" || it == "1" }
    }

    private fun text(cursor: Cursor, column: String): String? {
        val index = cursor.getColumnIndex(column)
        return if (index < 0 || cursor.isNull(index)) null else cursor.getString(index)
    }
}
