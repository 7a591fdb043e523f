/*
 * Registers the template screens on a NavGraphBuilder: the start list, an edit and a view
 * customise screen told apart by whether template_id is present, and a gallery. The constructor
 * holds the host's back handler, module, type list, transaction id, enabled flag and controller so
 * that invoke can pass them to the screens. Moves between screens go through navigateToTemplate,
 * whose route strings match the patterns registered here. A saved customisation returns to the
 * list with a refresh flag set in the list entry's saved state.
 */
package templates

import android.content.Intent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.runtime.currentComposer
import com.zoho.invoice.modules.settings.templates.screens.TemplatePreviewContent

class TemplatesNavGraphBuilder(
    private val onBackPress: (Intent) -> Unit,
    private val moduleName: String,
    private val templateTypeList: String,
    private val transactionId: String,
    private val isEnabled: Boolean,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The list screen receives this object, which is both a three-string function and a
        // TemplateNavigator.
        val onNavigateToGallery = TemplateNavigationLambda(
            navController = navController,
        )

        val onNavigateToEdit: (String, String, String) -> Unit = { templateModule, templateType, templateId ->
            navController.navigateToTemplate(
                templateId = templateId,
                templateModule = templateModule,
                templateType = templateType
            )
        }
        // The module argument defaults to moduleName, so plain "templates_list" navigation still
        // carries a module.
        // currentTemplateID (the template the viewer opens on, handed in as templateTypeList) reaches the viewer's view model.
        graphBuilder.composable(
            route = "templates_list",
            arguments = listOf(navArgument("module") {
                type = NavType.StringType
                defaultValue = moduleName
            }, navArgument("currentTemplateID") {
                type = NavType.StringType
                defaultValue = templateTypeList
            })
        ) {
            // A new route object is built each time this destination recomposes. It is invoked
            // with the composable scope, the back stack entry and the current composer.
            TemplatesListScreenRoute(
                TemplatePreviewContent(),
                onNavigateToGallery,
                onBackPress,
                isEnabled,
                moduleName,
                transactionId,
                navController
            ).invoke(this, it, currentComposer, 0)
        }

        // A saved template goes back to the list, which lists it again; else one step back.
        val onBack: (Boolean, Boolean) -> Unit = { saved, _ ->
            if (saved) {
                // The flag is written before the pop, while the list entry is still on the stack;
                // getBackStackEntry throws if no templates_list entry is on the stack.
                navController.getBackStackEntry("templates_list").savedStateHandle["refresh"] = true
                // Passing false keeps the list entry itself and removes only the screens above it.
                navController.popBackStack("templates_list", false)
            } else {
                navController.popBackStack()
            }
        }
        // Matches the route navigateToTemplate builds for a type without an id, and opens the edit
        // screen.
        graphBuilder.composable(
            route = "template?template_module={template_module}&template_type={template_type}",
            arguments = listOf(
                navArgument("template_type") {
                    type = NavType.StringType
                },
                navArgument("template_module") {
                    type = NavType.StringType
                },
            )
        ) {
            TemplateCustomiseEditRoute(navController, onBack).invoke(this, it, currentComposer, 0)
        }

        // A route that carries template_id, e.g. ending in &template_id=7, reaches the view screen
        // with all three arguments.
        graphBuilder.composable(
            route = "template?template_module={template_module}&template_type={template_type}&template_id={template_id}",
            arguments = listOf(
                navArgument("template_id") {
                    type = NavType.StringType
                },
                navArgument("template_type") {
                    type = NavType.StringType
                },
                navArgument("template_module") {
                    type = NavType.StringType
                },
            )
        ) {
            TemplateCustomiseViewRoute(navController, onBack).invoke(this, it, currentComposer, 0)
        }


        // Leaving the gallery goes one step back, to whichever screen opened it.
        val returnToModule: () -> Unit = { navController.popBackStack() }

        // A pick in the gallery opens the edit screen. With no id, it uses the route without
        // template_id.
        val onNavigateToEdit1: (String, String) -> Unit = { templateModule, templateType ->
            navController.navigateToTemplate(
                templateModule = templateModule,
                templateType = templateType
            )
        }

        graphBuilder.composable(
            route = "template_gallery?template_module={template_module}&template_type_list={template_type_list}&template_name={template_name}",
            arguments = listOf(
                navArgument("template_module") { type = NavType.StringType },
                navArgument("template_type_list") { type = NavType.StringType },
                navArgument("template_name") { type = NavType.StringType },
            )
        ) {
            // Unlike the other destinations, this one passes no back stack entry to its content,
            // so the three declared arguments are not handed on from here.
            TemplateGalleryRouteContent(
                returnToModule = returnToModule,
                galleryNavHandler = onNavigateToEdit1
            )
        }
    }
}
