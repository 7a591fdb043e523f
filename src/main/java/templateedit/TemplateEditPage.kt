package templateedit

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.templates.model.Template

/** The template to edit, as settings/templates/editpage answers it (a new one of the asked type when no id is given). */
class TemplateEditPage {
    @SerializedName("template")
    var template: Template? = null
}
