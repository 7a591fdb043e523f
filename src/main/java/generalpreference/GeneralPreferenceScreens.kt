@file:JvmName("GeneralPreferenceScreens")

package generalpreference

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen as PreferenceScreen

/** The general preferences on [viewModel], with no preference picked and no back action. */
@Composable
fun GeneralPreferenceScreen(viewModel: GeneralPreferenceViewModel) =
    remember(viewModel) { PreferenceScreen(viewModel) }.GeneralPreferenceView(null, null)
