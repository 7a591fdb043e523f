package customfields

import com.google.gson.annotations.SerializedName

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
)
