package com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel

import com.zoho.invoice.modules.transactions.common.create.handlers.ShippingPartyInformationUI

/** A change of the e-way bill form that its sheets send. */
sealed class EWayBillFormEvent {
    /** The ship-to party's GSTIN and name, from the shipping party sheet. */
    data class SetShippingGstDetails(val details: ShippingPartyInformationUI) : EWayBillFormEvent()
}
