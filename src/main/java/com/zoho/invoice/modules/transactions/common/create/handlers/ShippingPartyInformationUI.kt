package com.zoho.invoice.modules.transactions.common.create.handlers

import java.io.Serializable

/** The ship-to party of a transaction: its GSTIN (empty for an unregistered party) and its name. */
data class ShippingPartyInformationUI(val gstin: String = "", val partyName: String = "") : Serializable
