package com.zoho.invoice.model.list.ewaybill

import java.io.Serializable

/**
 * The e-way bill list's filter: the keys of the chosen period, transaction type and status, and
 * the period's dates in server form (yyyy-MM-dd).
 */
data class EWayBillFilterDetails(
    val transactionPeriodValue: String,
    val transactionTypeValue: String,
    val transactionStatusValue: String,
    val fromDate: String,
    val toDate: String,
) : Serializable
