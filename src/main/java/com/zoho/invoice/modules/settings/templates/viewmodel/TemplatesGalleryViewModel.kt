package com.zoho.invoice.modules.settings.templates.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zoho.invoice.model.templates.model.Template
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The gallery route's designs: its arguments name the module (template_module), the design types
 * ("a b", template_type_list) and their names ("X$Y$", template_name), as the viewer's "+" hands
 * them on.
 */
@HiltViewModel
class TemplatesGalleryViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    val module: String = savedStateHandle.get<String>("template_module").orEmpty()

    val uiState = MutableStateFlow(
        TemplatesGalleryState(
            title = module,
            templates = savedStateHandle.get<String>("template_type_list").orEmpty().split(" ").filter { it.isNotBlank() }
                .zip(savedStateHandle.get<String>("template_name").orEmpty().split("$").filter { it.isNotEmpty() }) { type, name ->
                    Template().apply {
                        templateType = type
                        templateName = name
                        templateThumbnail = "$module/$type"
                    }
                },
            urlSuffix = "thumbnail",
        )
    )

    fun onTemplateClick(index: Int) {
        uiState.value = uiState.value.copy(selectedIndex = index)
    }

    /** A swipe on the preview: the design at index, if there is one. */
    fun onMoveNext(index: Int) {
        if (index in uiState.value.templates.indices) onTemplateClick(index)
    }
}
