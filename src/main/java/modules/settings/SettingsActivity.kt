package modules.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import app.theme.RenbeLioTheme
import com.zoho.finance.module.renbelio.settings.ui.RenbeLioSettingsScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the job-card app's settings screen in the light theme.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RenbeLioTheme(false) {
                RenbeLioSettingsScreen()
            }
        }
    }
}
