package com.zoho.invoice.modules.settings.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zoho.invoice.modules.settings.templates.screens.TemplatePreviewContent
import lambdas.CallbackRouter
import templates.TemplateNavigationLambda
import templates.TemplatesListScreenRoute

/**
 * The template viewer of a module (entity), opened from the settings or for a transaction
 * (entityId): the module's templates, as the list route shows them. Its back closes the screen,
 * with the result for a transaction (CallbackRouter case 0). The activity's navController is this
 * content's, so a refresh reaches the shown destination.
 */
@Composable
fun ZITemplateViewerActivity.TemplateViewerContent(entityId: String, entity: String, currentTemplateId: String?) {
    val controller = rememberNavController()
    navController = controller
    NavHost(controller, startDestination = "templates_list") {
        composable("templates_list") {
            TemplatesListScreenRoute(
                TemplatePreviewContent(), TemplateNavigationLambda(controller), CallbackRouter(this@TemplateViewerContent, 0),
                entityId.isNotEmpty(), entity, entityId, controller,
            ).invoke(this, it, currentComposer, 0)
        }
    }
}
