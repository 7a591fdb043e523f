package approval

import com.google.gson.annotations.SerializedName
import com.zoho.finance.approvals.model.ApproverDetails
import java.io.Serializable

/** A record's approval: the approvers in the order they approve. */
open class ApprovalDetails(
    @SerializedName("approvers_list")
    var approvers_list: ArrayList<ApproverDetails>? = null,
) : Serializable
