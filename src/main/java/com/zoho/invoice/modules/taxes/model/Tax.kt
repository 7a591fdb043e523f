/*
 * Holds one tax record, filled either by Gson from JSON through the @SerializedName keys or from a
 * database row through the cursor constructor. That constructor reads every column through text(),
 * which gives null for a column the cursor lacks or for SQL NULL. So rows with fewer columns still
 * load, leaving those fields null or false. flag() turns the same text into booleans, and the raw
 * fields prefer their *_value columns over the formatted ones.
 */
package com.zoho.invoice.modules.taxes.model

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tax (or tax group) of the organization as the server sends it. Built from a cursor, it takes the
 * columns that the row has: the taxes table keeps the raw percentage and type in *_value columns
 * beside the formatted ones.
 */
class Tax() : Serializable {
    @JvmField @SerializedName("tax_id") var tax_id: String? = null
    @JvmField @SerializedName("tax_name") var tax_name: String? = null
    @JvmField @SerializedName("tax_percentage") var tax_percentage: Double? = null
    @JvmField @SerializedName("tax_percentage_formatted") var tax_percentage_formatted: String? = null
    @JvmField @SerializedName("tax_type") var tax_type: String? = null
    @JvmField @SerializedName("tax_type_formatted") var tax_type_formatted: String? = null
    @JvmField @SerializedName("tax_authority_name") var tax_authority_name: String? = null
    @JvmField @SerializedName("is_value_added") var is_value_added: Boolean = false
    @JvmField @SerializedName("tax_specification") var tax_specification: String? = null
    @JvmField @SerializedName("tax_specific_type") var tax_specific_type: String? = null
    @JvmField @SerializedName("tax_specific_type_formatted") var tax_specific_type_formatted: String? = null
    @JvmField @SerializedName("country") var country: String? = null
    @JvmField @SerializedName("deleted") var deleted: Boolean = false
    /**
     * JSON fills deleted and delete from different keys; a cursor load sets both from is_deleted.
     */
    @JvmField @SerializedName("is_deleted") var delete: Boolean = false
    @JvmField @SerializedName("is_default_tax") var is_default_tax: Boolean = false
    @JvmField @SerializedName("is_editable") var is_editable: Boolean = false
    @JvmField @SerializedName("tax_amount") var tax_amount: Double? = null
    @JvmField @SerializedName("tax_amount_formatted") var tax_amount_formatted: String? = null
    @JvmField @SerializedName("status") var status: String? = null

    constructor(cursor: Cursor) : this() {
        tax_id = text(cursor, "tax_id")
        tax_name = text(cursor, "tax_name")
        tax_percentage = (text(cursor, "tax_percent_value") ?: text(cursor, "tax_percent"))?.toDoubleOrNull()
        tax_percentage_formatted = text(cursor, "tax_percent")
        tax_type = text(cursor, "tax_type_value") ?: text(cursor, "tax_type")
        tax_type_formatted = text(cursor, "tax_type")
        tax_authority_name = text(cursor, "tax_authority_name")
        is_value_added = flag(cursor, "is_value_added")
        tax_specification = text(cursor, "tax_specification")
        tax_specific_type = text(cursor, "tax_specific_type")
        tax_specific_type_formatted = text(cursor, "tax_specific_type_formatted")
        country = text(cursor, "country")
        deleted = flag(cursor, "is_deleted")
        delete = deleted
        is_default_tax = flag(cursor, "is_default_tax")
        is_editable = flag(cursor, "is_editable")
        // Only the raw amount is read here; tax_amount_formatted stays null after a cursor load.
        tax_amount = text(cursor, "tax_amount")?.toDoubleOrNull()
        status = text(cursor, "status")
    }

    fun getCountry(): String? = country

    fun getTax_percentage(): Double? = tax_percentage

    /**
     * getColumnIndex returns -1 for a column the row lacks, and checking isNull before getString
     * makes SQL NULL come back as null.
     */
    private fun text(cursor: Cursor, column: String): String? {
        val index = cursor.getColumnIndex(column)
        return if (index < 0 || cursor.isNull(index)) null else cursor.getString(index)
    }

    // Flags are stored as 1/0 or as "true"/"false", depending on how the row was written.
    private fun flag(cursor: Cursor, column: String): Boolean =
        text(cursor, column).let { it == "1" || it.equals("true", ignoreCase = true) }
}
