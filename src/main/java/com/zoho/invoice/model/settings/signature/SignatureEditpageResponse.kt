package com.zoho.invoice.model.settings.signature

import com.zoho.invoice.model.templates.model.Template

/**
 * The server's answer about a template's signature: the template with its signature fields.
 */
class SignatureEditpageResponse {
    var code: Int = 0
    var message: String? = null
    var template: Template? = null
}
