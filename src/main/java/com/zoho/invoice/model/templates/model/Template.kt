package com.zoho.invoice.model.templates.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A transaction template as the template screens hand it on (JSON in the "template" argument) and
 * the server answers it: which template, its type, whether it is the module's default or a custom
 * one, its thumbnail, and the signature it prints. The exposed fields are what a create, update or
 * preview request sends.
 */
class Template {
    @Expose
    @SerializedName("template_id")
    var templateId: String? = null

    @Expose
    @SerializedName("template_name")
    var templateName: String? = null

    @Expose
    @SerializedName("template_type")
    var templateType: String? = null

    @Expose
    @SerializedName("template_group")
    var templateGroup: String? = null

    @Expose
    @SerializedName("bank_details")
    var bankDetails: String? = null

    @SerializedName("is_default")
    var isDefault: Boolean = false

    @SerializedName("is_custom")
    var is_custom: Boolean = false

    @SerializedName("template_thumbnail")
    var templateThumbnail: String? = null

    @SerializedName("signature_label")
    var signatureLabel: String? = null

    @SerializedName("signature_text")
    var signatureText: String? = null

    @SerializedName("is_signature_required")
    var is_signature_required: Boolean = false
}
