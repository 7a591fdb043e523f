package com.zoho.invoice.modules.settings.templates.model

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.templates.model.Template

/** A module's templates as the server lists them (settings/templates, {entity}/templates). */
class TemplatesDataResponse {
    @SerializedName("templates")
    var templates: List<Template>? = null
}
