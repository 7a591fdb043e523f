package com.zoho.invoice.modules.transactions.common.create.handlers

/** The shipping party's tax details that the party sheet edits (GSTIN, legal and trade names). */
data class ShippingPartyInformationUI(
    val gstIN: String? = null,
    val businessLegalName: String? = null,
    val businessTradeName: String? = null,
)
