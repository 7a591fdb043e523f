/*
 * Applies an edit-page response to the view model as a successful template state. It then triggers
 * the signature-updated step in the view model's scope and logs a "signature_updated" event.
 */
package com.zoho.invoice.settings.preferences

import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.model.settings.signature.SignatureEditpageResponse
import kotlinx.coroutines.launch

class SignatureImageHandler(
    private val viewModel: SignatureViewModel
) : (SignatureEditpageResponse) -> Unit {
    override fun invoke(data: SignatureEditpageResponse) {
        // A null template leaves label and name null and isSignatureIntegrated false. isSignAdded
        // is set to true regardless.
        viewModel.templateDataState.value = UiResult.Success(TemplateData().apply {
            isSignatureIntegrated = data.template?.is_signature_required == true
            isSignAdded = true
            label=data.template?.signatureLabel
            name=data.template?.signatureText
        })
        // Runs in the background. invoke returns, and the event is tracked, before this coroutine
        // completes.
        viewModel.coroutineScope.launch {
            viewModel.onSignatureUpdated()
        }
        AppticsTrackingHelper.trackEvent(
            "signature_updated",
            "template_customisation"
        )
    }
}
