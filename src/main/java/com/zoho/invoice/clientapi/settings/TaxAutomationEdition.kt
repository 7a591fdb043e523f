package com.zoho.invoice.clientapi.settings

import java.io.Serializable

/** An organisation edition and whether the new version brings tax automation to it. */
class TaxAutomationEdition : Serializable {
    var edition: String? = null
    var isTaxAutomationEnabled: Boolean = false
}
