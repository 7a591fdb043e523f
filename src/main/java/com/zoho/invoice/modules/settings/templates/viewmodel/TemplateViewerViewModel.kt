package com.zoho.invoice.modules.settings.templates.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zoho.invoice.clientapi.core.ZIApiController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The template viewer's state: the template shown ("currentTemplateID" of the screen) and the
 * actions on it, sent to the app's server as settings/templates requests (139).
 */
@HiltViewModel
class TemplateViewerViewModel @Inject constructor(
    private val apiController: ZIApiController,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** Makes the shown template the module's default. */
    fun setAsDefault() {
        val templateId = savedStateHandle.get<String>("currentTemplateID") ?: return
        apiController.sendPostRequest(139, templateId, action = "markasdefault")
    }
}
