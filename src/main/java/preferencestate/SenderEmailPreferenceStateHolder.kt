package preferencestate

import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import senderemailpresenter.EditUserEmailViewModel

/** The sender e-mail screens' state holder: the presenter of the add and edit forms. */
class SenderEmailPreferenceStateHolder(viewModel: SenderEmailPreferenceViewModel) : EditUserEmailViewModel(viewModel)
