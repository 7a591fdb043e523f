package templates

import androidx.navigation.NavHostController

/**
 * Passed to the list screen as createTemplate. It always sets a type list and a name and no type,
 * so navigateToTemplate picks the gallery route.
 */
class TemplateNavigationLambda(
    private val navController: NavHostController,
) : (String, String, String) -> Unit {
    override fun invoke(moduleName: String, galleryList: String, templatesName: String) {
        navController.navigateToTemplate(
            templateModule = moduleName,
            templateTypeList = galleryList,
            templateName = templatesName
        )
    }
}
