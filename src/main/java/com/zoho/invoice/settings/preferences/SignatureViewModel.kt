package com.zoho.invoice.settings.preferences

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.model.templates.model.Template
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.zoho.util.toFailure

/**
 * The signature of one template (SignatureBottomSheet): its label, name and image, saved, turned
 * off or removed on the server. uiState carries what the sheet shows; the answer handlers
 * (SignatureImageHandler, SignatureDetailsHandler) publish to it as templateDataState.
 */
class SignatureViewModel @Inject constructor(val repository: SignatureRepository) : ViewModel() {

    var template: Template? = null

    /** The picked image: its content URI and the path of its copy. */
    var signatureFile: Pair<Uri, String?>? = null

    val uiState = MutableStateFlow<UiResult<TemplateData>>(UiResult.Loading)

    val templateDataState: MutableStateFlow<UiResult<TemplateData>> get() = uiState

    val coroutineScope: CoroutineScope get() = viewModelScope

    /** Shows the template's current label and name. */
    fun loadSignature() {
        val current = template
        uiState.value = UiResult.Success(TemplateData().apply {
            label = current?.signatureLabel
            name = current?.signatureText
            isSignatureIntegrated = current?.is_signature_required == true
        })
    }

    /** Saves the label, name and picked image; the answer marks the signature added. */
    fun updateSignature() {
        val current = template ?: return
        viewModelScope.launch {
            uiState.value = UiResult.Loading
            try {
                val json = BaseAppDelegate.gson.toJson(
                    mapOf("signature_label" to current.signatureLabel, "signature_text" to current.signatureText, "is_signature_required" to true)
                )
                val image = signatureFile?.second?.let { File(it) }?.takeIf { it.exists() }?.let {
                    MultipartBody.Part.createFormData("attachment", it.name, it.asRequestBody("image/jpeg".toMediaType()))
                }
                val response = withContext(repository.dispatcher) {
                    repository.signatureApiService.updateSignature(
                        current.templateId ?: "", json.toRequestBody("text/plain".toMediaType()), image
                    )
                }
                SignatureImageHandler(this@SignatureViewModel).invoke(response)
            } catch (e: Exception) {
                uiState.value = UiResult.Error(toFailure(e).errorMessage)
            }
        }
    }

    /** Once saved, the template keeps the saved signature. */
    suspend fun onSignatureUpdated() {
        template?.is_signature_required = true
    }

    /**
     * Drops the drawn or picked image that is not saved yet (the sheet's Delete and close); the
     * signature saved on the template stays.
     */
    suspend fun clearSignature() {
        signatureFile = null
    }

    /** Turns the signature off: the template no longer prints it. */
    suspend fun disableSignature() {
        val current = template ?: return
        uiState.value = UiResult.Loading
        try {
            val json = BaseAppDelegate.gson.toJson(mapOf("is_signature_required" to false))
            withContext(repository.dispatcher) {
                repository.signatureApiService.updateSignature(current.templateId ?: "", json.toRequestBody("text/plain".toMediaType()), null)
            }
            current.is_signature_required = false
            uiState.value = UiResult.Success(TemplateData(isSignatureIntegrated = false, isDisabled = true))
        } catch (e: Exception) {
            uiState.value = UiResult.Error(toFailure(e).errorMessage)
        }
    }
}
