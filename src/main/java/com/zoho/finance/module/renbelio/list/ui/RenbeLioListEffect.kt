/*
 * Models list screen effects, such as navigating to an app module with a handler, module name and
 * bundle, or showing an error message.
 */
package com.zoho.finance.module.renbelio.list.ui

import android.os.Bundle
import app.intent.CommunicationHolder

sealed interface RenbeLioListEffect {
    data class NavigateToAppModules(
        val navigationHandler: CommunicationHolder,
        val module: String,
        val bundle: Bundle,
    ) : RenbeLioListEffect

    data class ShowError(
        val message: String,
    ) : RenbeLioListEffect
}
