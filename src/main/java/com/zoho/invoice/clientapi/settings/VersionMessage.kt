package com.zoho.invoice.clientapi.settings

import java.io.Serializable

/** One language's update text of a published version: the general text and the tax-automation notice. */
class VersionMessage : Serializable {
    var message: String? = null
    var taxAutomationMessage: String? = null
}
