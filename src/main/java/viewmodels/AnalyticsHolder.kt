package viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import app.intent.ActivityLauncher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the job-card app's settings screen: an action of the screen ("about", "logout",
 * ...) goes to the launcher as the settings event "renbelio_settings_<action>".
 */
@HiltViewModel
class AnalyticsHolder @Inject constructor(private val launcher: ActivityLauncher) : ViewModel() {

    fun onSettingsAction(context: Context, action: String) {
        launcher.launch(context, "renbelio_settings_$action")
    }
}
