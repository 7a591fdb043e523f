/*
 * Mutable view state describing a template's signature label, text and flags.
 */
package com.zoho.invoice.settings.preferences

data class TemplateData(
    var label: String?=null,
    var name: String?=null,
    var isSignAdded:Boolean=false,
    var isDisabled:Boolean=false,
    var isSignatureIntegrated:Boolean=false
)
