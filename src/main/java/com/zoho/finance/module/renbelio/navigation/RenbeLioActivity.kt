/*
 * Reads the launching intent's "entity" and "entity_id" extras, picks the settings tab only for
 * "settings" and the job cards tab for any other value or none, and passes both to the navigation
 * composable inside the app theme.
 */
package com.zoho.finance.module.renbelio.navigation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.theme.RenbeLioTheme
import dagger.hilt.android.AndroidEntryPoint
import app.ui.composables.RenbeLioNavItem.JobCardsNavItem
import app.ui.composables.RenbeLioNavItem.SettingsNavItem

@AndroidEntryPoint
class RenbeLioActivity : Hilt_RenbeLioActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val entityType = intent.getStringExtra("entity")
        val initialTab = when (entityType) {
            "settings" -> SettingsNavItem.INSTANCE
            else -> JobCardsNavItem.INSTANCE
        }
        // A missing or blank id becomes null, so no detail screen is opened for it later.
        val jobCardId = intent.getStringExtra("entity_id")?.takeIf { it.isNotBlank() }

        setContent {
            RenbeLioTheme {
                SetUpRenbeLioNavigation(
                    pendingDeepLinkJobCardId = jobCardId,
                    initialTab = initialTab
                )
            }
        }
    }
}
