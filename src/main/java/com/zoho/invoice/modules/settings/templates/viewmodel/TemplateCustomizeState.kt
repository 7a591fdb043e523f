package com.zoho.invoice.modules.settings.templates.viewmodel

import colors.ColorOption
import com.zoho.invoice.model.templates.model.Template
import themes.getThemeColors

/**
 * What the customise screen shows: the template being edited (a new one has no id yet), its theme
 * colour, its preview page (pdfUrl) and whether a request is under way. An existing template also
 * offers its bank details and signature. isTemplateSaved is set once the server took the template;
 * the screen clears it after it went back.
 */
data class TemplateCustomizeState(
    val template: Template? = null,
    val selectedColor: ColorOption = getThemeColors().first(),
    val pdfUrl: String = "",
    val isLoading: Boolean = true,
    val showBankDetails: Boolean = false,
    val showSignature: Boolean = false,
    val isSignatureAdded: Boolean = false,
    var isTemplateSaved: Boolean = false,
)
