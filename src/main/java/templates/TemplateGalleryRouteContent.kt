package templates

import androidx.compose.foundation.text.contextmenu.internal.UseThisHandler
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.invoice.modules.settings.templates.screens.TemplateGalleryScreen
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryViewModel
import com.zoho.invoice.settings.subscription2.screens.CompareNavigationHandler

/**
 * The gallery route's content: its back returns to the module's templates, and "Use this" hands
 * the module and the chosen design to galleryNavHandler (the customise screen of a new template).
 */
@Composable
fun TemplateGalleryRouteContent(
    returnToModule: () -> Unit,
    galleryNavHandler: (String, String) -> Unit,
    viewModel: TemplatesGalleryViewModel = hiltViewModel(),
) = TemplateGalleryScreen(CompareNavigationHandler(returnToModule), UseThisHandler(viewModel, galleryNavHandler), viewModel)
