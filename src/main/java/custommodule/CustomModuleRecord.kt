package custommodule

import android.database.Cursor
import com.google.gson.annotations.SerializedName

/**
 * One record of a custom module as the records list returns it (and as the classic list's cursor
 * holds it).
 */
class CustomModuleRecord(
    @SerializedName("module_record_id")
    @JvmField var moduleRecordId: String? = null,
    @SerializedName("record_name")
    @JvmField var recordName: String? = null,
    @SerializedName("created_by_name")
    @JvmField var createdByName: String? = null,
    @SerializedName("status_formatted")
    @JvmField var statusFormatted: String? = null,
) {
    constructor(cursor: Cursor) : this(
        cursor.getString(cursor.getColumnIndexOrThrow("record_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("record_name")),
        cursor.getString(cursor.getColumnIndexOrThrow("created_by")),
    )

    fun recordId(): String? = moduleRecordId

    fun recordName(): String? = recordName

    fun name(): String? = recordName

    fun createdBy(): String? = createdByName
}
