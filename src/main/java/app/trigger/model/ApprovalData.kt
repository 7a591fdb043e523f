package app.trigger.model

import com.google.gson.annotations.SerializedName
import com.zoho.finance.approvals.model.ApproverDetails
import approval.ApprovalDetails
import common.ActionResponse
import details.DetailState
import customfields.CustomField2

/** The server's answer for one custom module record (GET {module}/{id}). */
class ApprovalData(
    code: Int = 0,
    message: String? = null,
    @SerializedName("module_record")
    val record: ModuleRecordDetails? = null,
) : ActionResponse(code, message), DetailState {
    /** The record's creation details (its date and creator), which the record carries. */
    val createdInfo: ModuleRecordDetails? get() = record

    /** The record's approval details (status, submitter, approvers), which the record carries. */
    override val approvalDetails: ModuleRecordDetails? get() = record

    override val submitterName: String? get() = record?.submittedBy

    /** The record carries no pending message of its own. */
    override val pendingMessage: String? get() = null

    override val submittedDate: String? get() = record?.submittedDate
}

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
    @SerializedName("created_time_formatted")
    val createdTime: String? = null,
    @SerializedName("custom_fields")
    val customFields: ArrayList<CustomField2>? = null,
    @SerializedName("submitted_by_name")
    val submittedBy: String? = null,
    @SerializedName("submitted_date")
    val submittedDate: String? = null,
    approvers_list: ArrayList<ApproverDetails>? = null,
) : ApprovalDetails(approvers_list) {
    val createdDate: String? get() = createdTime

    /** The status names its colour too. */
    val statusColor: String? get() = status
}
