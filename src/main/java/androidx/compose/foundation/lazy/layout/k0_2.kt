package androidx.compose.foundation.lazy.layout

import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen

// Runs one of several one-argument lambda bodies, chosen by caseIndex; the general preferences'
// e-invoice attachment check box (case 5) is the one built.
class k0_2(
    val caseIndex: Int,
    val captured1: Any?,
    val captured2: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Case 5: the e-invoice format (its name) is attached to e-mails or not, as checked.
        (captured1 as GeneralPreferenceScreen).viewModel.onEvent(GeneralPreferenceEvent.EInvoiceAttachmentChanged(captured2 as String, p1 as Boolean))
        return Unit
    }
}
