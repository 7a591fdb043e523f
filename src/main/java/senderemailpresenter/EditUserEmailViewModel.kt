package senderemailpresenter

import androidx.lifecycle.viewModelScope
import com.zoho.modules.settings.senderEmailPreference.ui.EmailPreferenceEvent
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import com.zoho.modules.settings.senderEmailPreference.viewModel.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import senderemail.UiStateHolder

/** The presenter of the add and edit sender forms: their events go to the sender e-mail view model. */
open class EditUserEmailViewModel(private val viewModel: SenderEmailPreferenceViewModel) {

    /** The add form's state: Loading while its sender is sent, Loaded once the server took it, the server's message once it refused it, Saved at rest. */
    val uiState = MutableStateFlow<UiStateHolder>(UiStateHolder.Saved)

    val screenState: StateFlow<UiStateHolder> = uiState

    /** Whether a request of the sender e-mail settings is running. */
    val loadingState: StateFlow<Boolean> = viewModel.uiState.map { it == UiState.LoadingState }
        .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, false)

    fun onEvent(event: SenderEmailEvent) = when (event) {
        is SenderEmailEvent.AddSenderEmailEvent -> {
            uiState.value = UiStateHolder.Loading
            viewModel.addSenderEmail(event.contactName, event.email) { added ->
                // The answer is the waiting form's: one left before it came (Saved on leaving) is not marked, or the next one opened would close at once.
                if (uiState.value == UiStateHolder.Loading) uiState.value = if (added) UiStateHolder.Loaded
                // A refusal is told on the form, which stays open.
                else (viewModel.uiState.value as? UiState.ErrorState2)?.let { UiStateHolder.MessageState(it.message) } ?: UiStateHolder.Saved
            }
        }
        is SenderEmailEvent.SubmitSenderEmailEvent -> viewModel.editSenderEmail(event.organizationContactId, event.contactName, event.email)
        // The list shows the server's message about the sender the form added (none when the form is left without one).
        SenderEmailEvent.SubmitEvent -> viewModel.successMessage.value?.takeIf { uiState.value == UiStateHolder.Loaded }?.let { viewModel.messageEvent.value = UiStateHolder.MessageState(it) }
    }

    fun submit(event: SenderEmailEvent) = onEvent(event)

    fun onEvent(event: EmailPreferenceEvent) {
        when (event) {
            EmailPreferenceEvent.Reset -> uiState.value = UiStateHolder.Saved
            // Marked primary once the edit's answer is applied and its loading ended: both answers change the list in place,
            // and a mark's success that follows the edit's with no loading between is no change, so the list would not be read again.
            is EmailPreferenceEvent.UpdateEditedUser ->
                viewModel.editSenderEmail(event.userId, event.userName, event.email) { if (event.isDefault) viewModel.markAsPrimary(event.userId) }
        }
    }
}
