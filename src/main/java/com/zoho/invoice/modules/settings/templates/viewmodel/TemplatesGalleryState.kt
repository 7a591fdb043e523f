package com.zoho.invoice.modules.settings.templates.viewmodel

import com.zoho.invoice.model.templates.model.Template

/**
 * The gallery of a module's template designs (title is the module): one entry per design, the
 * selected one shown large. Thumbnails are each design's path under the app server's static
 * template images, with urlSuffix naming the image.
 */
data class TemplatesGalleryState(
    val title: String? = null,
    val templates: List<Template> = emptyList(),
    val urlSuffix: String? = null,
    val selectedIndex: Int = 0,
) {
    /** The selection as the preview card's gesture key. */
    val selectedTemplateId: Long
        get() = selectedIndex.toLong()
    val selectedTemplateName: String?
        get() = templates.getOrNull(selectedIndex)?.templateName
    val selectedTemplateThumbnail: String?
        get() = templates.getOrNull(selectedIndex)?.templateThumbnail
}
