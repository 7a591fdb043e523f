/*
 * Splits a box into a template preview card across the top three quarters and a horizontal
 * template list across the bottom quarter. Both are driven by TemplatesGalleryState. Each child
 * reports an index into viewModelState.templates, which is mapped back to a Template for the
 * matching callback.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryState

/**
 * filterText is held here but never read in invoke.
 */
class TemplatesGalleryContent(
    private val viewModelState: TemplatesGalleryState,
    private val filterText: String?,
    private val onGalleryItemClick: (Template) -> Unit,
    private val onCustomizeClick: (Template) -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // with(scope) brings BoxScope.align into reach. In an 800dp-tall box, the preview takes
        // the top 600dp and the list takes the bottom 200dp, so they do not overlap.
        with(scope) {
            // Both composables pass an index into viewModelState.templates; a swipe on the preview
            // past either end of the list designates no template and is dropped.
            TemplateGalleryPreviewCard(
                viewModelState.selectedTemplateId, viewModelState.urlSuffix, viewModelState.selectedTemplateName,
                viewModelState.selectedTemplateThumbnail,
                modifier = Modifier
                    .fillMaxHeight(0.75f)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                onClick = { viewModelState.templates.getOrNull(it)?.let(onGalleryItemClick) }
            )
            // Unlike the preview, this callback indexes templates directly, so the list must
            // report only indices within the current templates list.
            TemplateGalleryListView(
                viewModelState,
                Modifier
                    .fillMaxHeight(0.25f)
                    .align(Alignment.BottomCenter), { onCustomizeClick(viewModelState.templates[it]) }
            )
        }
    }
}
