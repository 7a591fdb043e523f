package navigator

import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel

/** Where the template viewer's "+" leads: a new template of the module shown. */
interface TemplateNavigator {
    fun onAddTemplate(viewModel: TemplateViewerViewModel, state: TemplateListState)
}
