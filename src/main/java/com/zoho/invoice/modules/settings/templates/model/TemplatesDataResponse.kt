package com.zoho.invoice.modules.settings.templates.model

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.templates.model.Template

/** A module's templates as the server lists them (settings/templates, {entity}/templates), with its gallery of designs. */
class TemplatesDataResponse {
    @SerializedName("templates")
    var templates: List<Template>? = null

    /** The designs a new template of the module can start from (type and name). */
    @SerializedName("template_gallery")
    var template_gallery: List<Template>? = null
}
