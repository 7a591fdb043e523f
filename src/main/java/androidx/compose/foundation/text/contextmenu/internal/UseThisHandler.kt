package androidx.compose.foundation.text.contextmenu.internal

import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryViewModel

/**
 * The template gallery's "Use this": the design at the given index of the gallery opens in the
 * customise screen as a new template of its module (onUseTemplate takes the module and the type).
 */
class UseThisHandler(
    private val viewModel: TemplatesGalleryViewModel,
    private val onUseTemplate: (String, String) -> Unit,
) {
    fun onUseThis(index: Int) {
        val template = viewModel.uiState.value.templates.getOrNull(index) ?: return
        onUseTemplate(viewModel.module, template.templateType.orEmpty())
    }
}
