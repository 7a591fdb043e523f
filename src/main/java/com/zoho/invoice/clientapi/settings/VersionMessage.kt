package com.zoho.invoice.clientapi.settings

import java.io.Serializable

/** The update prompt shown for a new version, and the one shown for tax automation. */
class VersionMessage : Serializable {
    var message: String? = null
    var taxAutomationMessage: String? = null
}
