package app.trigger.model

import com.google.gson.annotations.SerializedName
import common.ActionResponse
import customfields.CustomField2

/** The server's answer for one custom module record (GET {module}/{id}). */
class ApprovalData(
    code: Int = 0,
    message: String? = null,
    @SerializedName("module_record")
    val record: ModuleRecordDetails? = null,
) : ActionResponse(code, message)

/** A record's header, approval status and field values. */
class ModuleRecordDetails(
    @SerializedName("module_record_id")
    val recordId: String? = null,
    @SerializedName("record_name")
    val recordName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("created_by_name")
    val createdBy: String? = null,
    @SerializedName("created_time")
    val createdTime: String? = null,
    @SerializedName("custom_fields")
    val customFields: ArrayList<CustomField2>? = null,
)
