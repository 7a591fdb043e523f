/*
 * Defines the one-off events of the job card detail screen: a toast, a PDF download result with
 * its action, and single- or two-button alert dialogs.
 */
package com.zoho.finance.module.renbelio.details.ui

import attachment.AttachmentUploadResult

sealed interface RenbeLioDetailEvent {
    data class ShowToast(val message: String) : RenbeLioDetailEvent
    data class PdfDownloaded(val action: String, val result: AttachmentUploadResult.ActionResult) : RenbeLioDetailEvent
    data class ShowSingleButtonAlertDialog(
        val message: String,
        val positiveBtnText: String
    ) : RenbeLioDetailEvent

    /**
     * Only the positive button carries a StatusClickAction; the negative button has no listener
     * here.
     */
    data class ShowDoubleButtonsAlertDialog(
        val title: String,
        val message: String,
        val positiveBtnText: String,
        val negativeBtnText: String,
        val positiveBtnListener: StatusClickAction
    ) : RenbeLioDetailEvent
}
