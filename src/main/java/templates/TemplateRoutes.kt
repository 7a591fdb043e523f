/*
 * Builds a route string from the given template arguments and navigates to it.
 */
package templates

import androidx.navigation.NavController

fun NavController.navigateToTemplate(
    templateId: String? = null,
    templateModule: String,
    templateType: String? = null,
    templateTypeList: String? = null,
    templateName: String? = null
) {
    // A template type takes priority, adding template_id when one is given; e.g. type x with id 7
    // ends in template_type=x&template_id=7. Otherwise the gallery needs both list and name, and
    // any other case falls back to templates_list.
    val route = when {
        templateType != null -> {
            if (templateId != null) {
                "template?template_module=$templateModule&template_type=$templateType&template_id=$templateId"
            } else {
                "template?template_module=$templateModule&template_type=$templateType"
            }
        }

        templateTypeList != null && templateName != null -> {
            "template_gallery?template_module=$templateModule&template_type_list=$templateTypeList&template_name=$templateName"
        }

        else -> "templates_list"
    }
    navigate(route)
}
