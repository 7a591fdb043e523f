package com.zoho.invoice.settings.subscription2.activities

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.zoho.invoice.settings.subscription2.navigation.InAppSubscribeNavHost
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel

/**
 * The subscription screens in their navigation host. Back on the first screen closes them.
 */
@Composable
fun SubscriptionContent(viewModel: InAppSubscribeViewModel, onClose: () -> Unit) {
    val controller = rememberNavController()
    BackHandler {
        if (!controller.popBackStack()) onClose()
    }
    InAppSubscribeNavHost(controller, viewModel)
}
