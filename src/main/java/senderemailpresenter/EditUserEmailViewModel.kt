package senderemailpresenter

import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel

/** The presenter of the add and edit sender forms: their events go to the sender e-mail view model. */
class EditUserEmailViewModel(private val viewModel: SenderEmailPreferenceViewModel) {

    fun onEvent(event: SenderEmailEvent) = when (event) {
        is SenderEmailEvent.AddSenderEmailEvent -> viewModel.addSenderEmail(event.contactName, event.email)
        is SenderEmailEvent.SubmitSenderEmailEvent -> viewModel.editSenderEmail(event.organizationContactId, event.contactName, event.email)
    }
}
