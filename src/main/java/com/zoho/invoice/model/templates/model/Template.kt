package com.zoho.invoice.model.templates.model

import com.google.gson.annotations.SerializedName

/**
 * A transaction template as the template screens hand it on (JSON in the "template" argument) and
 * the server answers it: which template, and the signature it prints.
 */
class Template {
    @SerializedName("template_id")
    var template_id: String? = null

    @SerializedName("template_name")
    var template_name: String? = null

    @SerializedName("signature_label")
    var signatureLabel: String? = null

    @SerializedName("signature_text")
    var signatureText: String? = null

    @SerializedName("is_signature_required")
    var is_signature_required: Boolean = false
}
