package com.zoho.invoice.clientapi.settings

import java.io.Serializable

/** An organisation edition whose users get the tax-automation update notice, and the tax-automation state it is meant for. */
class TaxAutomationEdition : Serializable {
    var edition: String? = null
    var isTaxAutomationEnabled: Boolean = false
}
