package com.zoho.invoice.modules.settings.templates

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import lambdas.CallbackRouter
import templates.TemplatesNavHost

/**
 * The template viewer of a module (entity), opened from the settings or for a transaction
 * (entityId, then read-only): the templates' navigation host, as `lambdas.ComposeLambda` case 0
 * opens it. Its back closes the screen, with the result for a transaction (CallbackRouter case
 * 0). The activity's navController is this content's, so a refresh reaches the shown destination.
 */
@Composable
fun ZITemplateViewerActivity.TemplateViewerContent(entityId: String, entity: String, currentTemplateId: String?) {
    navController = rememberNavController()
    TemplatesNavHost(entity, currentTemplateId ?: "", entityId, entityId.isNotEmpty(), navController) { intent ->
        CallbackRouter(this, 0).invoke(intent)
    }
}
