/*
 * Defines UI events: a stateless Empty event and a ShowToast event carrying its message text.
 */
package com.finance.commentsandhistory.ui.viewmodel

sealed interface UiEvent {
    object Empty : UiEvent

    data class ShowToast(val message: String) : UiEvent
}
