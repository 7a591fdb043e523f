package customfields

import com.google.gson.annotations.SerializedName
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.convertDate3
import com.zoho.invoice.util.AppUtil

/**
 * One custom field of a record as the server sends it: its API name, label, type and the value
 * the record holds (for a table field, its rows).
 */
class CustomField2(
    @SerializedName("api_name")
    var apiName: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("data_type")
    var dataType: String? = null,
    @SerializedName("value")
    var value: String? = null,
    /** The id behind the value: a lookup's record, an attachment's document. */
    @SerializedName("value_id")
    var valueId: String? = null,
    @SerializedName("document_url")
    var documentUrl: String? = null,
    @SerializedName("file_type")
    var fileType: String? = null,
    /** The module a lookup field points at. */
    @SerializedName("lookup_module")
    var lookupModule: String? = null,
    /** A table field's rows, each with its columns' fields. */
    @SerializedName("table_rows")
    var tableRows: ArrayList<ArrayList<CustomField2>>? = null,
) {
    /** The value as the record shows it: a date (a date and time's day) in the organisation's date format, as the forms show it. */
    fun displayValue(): String? {
        val format = AppUtil.getDateFormat(FinanceUtil.getAppDelegate())
        return when (dataType) {
            "date" -> value.convertDate3(format)
            "date_time" -> value?.split(" ")?.takeIf { it.size == 2 }?.let { "${it[0].convertDate3(format)} ${it[1]}" } ?: value
            else -> value
        }
    }
}
