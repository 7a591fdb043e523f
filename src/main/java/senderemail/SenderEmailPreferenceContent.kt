package senderemail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.modules.settings.senderEmailPreference.SenderEmailPreferenceActivity
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceHostScreen
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel

/**
 * The sender e-mail activity's content: the host screen on the activity's view model; back closes the activity.
 * `text/x2_2` hands it to Compose in compiled form, so it is a (Composer, changed) function.
 */
@Suppress("UNCHECKED_CAST")
class SenderEmailPreferenceContent(private val activity: SenderEmailPreferenceActivity) :
    Function2<Composer, Int, Any?> by (@Composable { Content(activity) } as Function2<Composer, Int, Any?>)

@Composable
private fun Content(activity: SenderEmailPreferenceActivity) {
    val viewModel: SenderEmailPreferenceViewModel = hiltViewModel()
    SenderEmailPreferenceHostScreen(viewModel, viewModel.stateHolder) { activity.finish() }
}
