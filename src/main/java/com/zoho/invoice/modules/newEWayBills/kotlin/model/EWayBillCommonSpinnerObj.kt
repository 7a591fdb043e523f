package com.zoho.invoice.modules.newEWayBills.kotlin.model

import java.io.Serializable

/** One option of an e-way bill picker (document type, sub type, filter): its key and its label. */
data class EWayBillCommonSpinnerObj(val id: String, val value: String) : Serializable
