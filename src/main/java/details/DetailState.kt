package details

import approval.ApprovalDetails

/** A custom-module record's state as its approvals sheet reads it: the approval history and its header texts. */
class DetailState(
    val approvalDetails: ApprovalDetails? = null,
    val submitterName: String? = null,
    val pendingMessage: String? = null,
    val submittedDate: String? = null,
)
