package details

import approval.ApprovalDetails

/** A custom-module record's state as its approvals sheet reads it: the approval history and its header texts (the record's answer, ApprovalData). */
interface DetailState {
    val approvalDetails: ApprovalDetails?
    val submitterName: String?
    val pendingMessage: String?
    val submittedDate: String?
}
