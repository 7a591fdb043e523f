/*
 * Gson-mapped wrapper for a response's template object, whose only field is preview_html; the
 * template setter is private.
 */
package app.template

import com.google.gson.annotations.SerializedName

class TemplateContainer {

    @SerializedName("template")
    var template: Template2? = null
        private set

    data class Template2(
        @SerializedName("preview_html")
        val previewHtml: String? = null,
    ) {
        override fun toString(): String = "Template(preview_html=$previewHtml)"
    }

}
