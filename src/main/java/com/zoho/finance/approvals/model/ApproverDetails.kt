package com.zoho.finance.approvals.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One approver of a record and where the approval stands with them. */
class ApproverDetails(
    @SerializedName("approver_name") var approver_name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("zuid") var zuid: String? = null,
    @SerializedName("approval_status") var approval_status: String? = null,
    @SerializedName("approval_status_formatted") var approval_status_formatted: String? = null,
    @SerializedName("approved_date_formatted") var approved_date_formatted: String? = null,
    @SerializedName("user_status") var user_status: String? = null,
    @SerializedName("user_status_formatted") var user_status_formatted: String? = null,
    @SerializedName("rule_type") var ruleType: String? = null,
    @SerializedName("is_next_approver") var is_next_approver: Boolean = false,
    @SerializedName("is_final_approver") var is_final_approver: Boolean = false,
    @SerializedName("has_approved") var hasApproved: Boolean = false,
) : Serializable
