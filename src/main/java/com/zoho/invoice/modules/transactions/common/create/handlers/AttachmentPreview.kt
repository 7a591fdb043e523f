package com.zoho.invoice.modules.transactions.common.create.handlers

/**
 * The project invoice settings form (ProjectPreferenceFragment) as its presenter,
 * ProjectInvoiceSettingsPresenter, drives it.
 */
interface AttachmentPreview {
    /** The settings are loaded: the form shows them. */
    fun populateForm()

    fun showProgressBar(showProgressBar: Boolean)

    fun handleNetworkError(errorCode: Int, errorMessage: String?)
}
