package com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel

/** A status change of one registration that waits for the user's confirmation. */
sealed class StatusToggleState {
    abstract val registrationId: String

    data class MarkActive(override val registrationId: String) : StatusToggleState()

    data class MarkInactive(override val registrationId: String) : StatusToggleState()
}
