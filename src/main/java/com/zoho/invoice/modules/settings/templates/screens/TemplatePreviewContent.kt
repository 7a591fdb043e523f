package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import image.NetworkImage
import template.getTemplateModule

/**
 * The preview in the template viewer's card: the page of the selected template (its static
 * image, as the thumbnails show it), as wide as the screen and in a page's proportions.
 */
class TemplatePreviewContent {
    @Composable
    fun TemplatePreview(activity: ZITemplateViewerActivity, state: TemplateListState, screenWidth: Dp) {
        val template = state.selectedTemplate ?: return
        NetworkImage(
            activity.getString(R.string.template_static_url, getTemplateModule(state.entity).orEmpty(), template.templateType.orEmpty()),
            template.templateName,
            Modifier
                .width(screenWidth)
                .height(screenWidth * 1.3f)
                .padding(dimensionResource(R.dimen.zf_size_3dp)),
        )
    }
}
