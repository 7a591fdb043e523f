/*
 * Adapts a NavHostController so that it serves both as a three-string function and as a
 * TemplateNavigator. Either form opens the template gallery through navigateToTemplate.
 */
package templates

import androidx.navigation.NavHostController
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import navigator.TemplateNavigator

class TemplateNavigationLambda(
    private val navController: NavHostController,
) : (String, String, String) -> Unit, TemplateNavigator {
    /**
     * A non-null type list and name, with no template type, make navigateToTemplate choose the
     * template_gallery route.
     */
    override fun invoke(moduleName: String, galleryList: String, templatesName: String) {
        navController.navigateToTemplate(
            templateModule = moduleName,
            templateTypeList = galleryList,
            templateName = templatesName
        )
    }

    /** The viewer's "+": the gallery of the module's template types. */
    override fun onAddTemplate(viewModel: TemplateViewerViewModel, state: TemplateListState) =
        invoke(state.entity.orEmpty(), viewModel.templateTypes, viewModel.templateNames)
}
