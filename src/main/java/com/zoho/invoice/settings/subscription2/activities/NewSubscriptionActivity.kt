/*
 * Hosts the subscription screen in a Compose view: the theme comes from the saved "app_theme"
 * preference, and the Compose content gets the Hilt-supplied view model plus finish as its close
 * action.
 */
package com.zoho.invoice.settings.subscription2.activities

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityNewSubscriptionBinding

@AndroidEntryPoint
class NewSubscriptionActivity : Hilt_NewSubscriptionActivity() {

    private val viewModel: InAppSubscribeViewModel by viewModels()
    private var binding : ActivityNewSubscriptionBinding ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("UserPrefs", 0)
        // Only "bankbiz_theme" selects the Bankbiz style; a missing key falls back to
        // "grey_theme", and any other value also gives the grey style.
        val theme =
            if (prefs.getString("app_theme", "grey_theme") == "bankbiz_theme") {
                R.style.Bankbiz_Theme_Without_Action_Bar
            } else {
                R.style.Grey_Theme_Without_Action_Bar
            }
        // Set before inflation so the inflated views pick up the chosen style.
        setTheme(theme)
        enableEdgeToEdge()
        binding = ActivityNewSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.composeView?.setContent {
            SubscriptionContent(viewModel, this::finish)
        }
    }
}
