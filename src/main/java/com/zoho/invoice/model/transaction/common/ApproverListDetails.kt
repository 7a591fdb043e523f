package com.zoho.invoice.model.transaction.common

import com.zoho.invoice.model.common.ApproverDetails

/** A transaction under approval: its approvers, and who submitted it when. */
interface ApproverListDetails {
    var approvers_list: ArrayList<ApproverDetails>?
    var submitted_by: String?
    var submitted_date_formatted: String?
}
