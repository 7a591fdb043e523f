package senderemail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.modules.settings.senderEmailPreference.SenderEmailPreferenceActivity
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceHostScreen
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import preferencestate.SenderEmailPreferenceStateHolder

/** The sender e-mail activity's content: the host screen on the activity's view model; back closes the activity. */
class SenderEmailPreferenceContent(private val activity: SenderEmailPreferenceActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel: SenderEmailPreferenceViewModel = hiltViewModel()
        val stateHolder = remember(viewModel) { SenderEmailPreferenceStateHolder(viewModel) }
        SenderEmailPreferenceHostScreen(viewModel, stateHolder) { activity.finish() }
    }
}
