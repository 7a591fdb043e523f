/*
 * Lays out the template customization screen as a composable function of the scaffold's inner
 * padding. While viewModelState.isLoading is true, it shows only a progress indicator. Otherwise
 * it stacks the editor, the description and the footer, each fed from the shared
 * TemplateCustomizeState. Every tap on the column goes to a ToggleOnTapHandler built around
 * selectedTemplateState, the same MutableState that is handed to the editor. A pending error in
 * the state is shown as a dialog on the activity and then cleared.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState
import uicomponents.ProgressIndicatorContent

/**
 * The two template callbacks are passed unchanged to the editor. isEditable reaches only the
 * footer, and the activity is used only as the host of the error dialog.
 */
class TemplateCustomizeContent(
    private val modifier: Modifier, private val selectedTemplateState: MutableState<Template?>,
    private val viewModelState: TemplateCustomizeState, private val onTemplateSelected: (Template) -> Unit,
    private val onTemplateEdit: (Template) -> Unit, private val isEditable: Boolean,
    private val activity: ZITemplateViewerActivity
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Padding is applied after the background, so the white fill also covers the area under
        // the insets. pointerInput is keyed on Unit, and the handler is remembered, so one gesture
        // handler survives recompositions instead of restarting on each one.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(innerPadding)
                .pointerInput(Unit, remember { ToggleOnTapHandler(selectedTemplateState) })
        ) {
            // isLoading is read during composition, so a change to it recomposes the column and
            // switches between the two branches.
            if (viewModelState.isLoading) {
                ProgressIndicatorContent(paddingValues = innerPadding)
            } else {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_20dp)))
                // Column measures unweighted children one after another. The editor takes 10% of
                // the height left after the top spacer, and the description takes 80% of what
                // remains after that. For example, 1000px left gives the editor 100px, and the
                // description gets 80% of the rest.
                TemplateCustomizeComposables.TemplateEditor(
                    template = viewModelState.template,
                    colorOption = viewModelState.colorOption,
                    isSelected = viewModelState.isSelected,
                    onTemplateSelected = onTemplateSelected,
                    modifier = Modifier.fillMaxHeight(0.1f),
                    selectedTemplateState = selectedTemplateState,
                    onTemplateEdit = onTemplateEdit
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zb_dimen_10dp)))
                TemplateCustomizeComposables.TemplateDescription(
                    modifier = Modifier.fillMaxHeight(0.8f),
                    description = viewModelState.description,
                    isDescriptionVisible = viewModelState.showDescription
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zb_dimen_5dp)))
                // The footer is the only weighted child, so the 0.1f weight still gives it all the
                // height left after the unweighted children are measured.
                TemplateCustomizeComposables.TemplateFooter(
                    templateCustomizeState = viewModelState,
                    isEditable = isEditable,
                    modifier = Modifier.weight(0.1f)
                )
                // The dialog call runs during composition. Setting error to null right afterward
                // stops later recompositions from showing the same error again. A null errorCode
                // is passed as 0.
                viewModelState.error?.let {
                    ErrorDialogHandler.showErrorDialogWithDefaults(
                        activity,
                        it.errorCode ?: 0,
                        it.message
                    )
                    viewModelState.error = null
                }
            }
        }
    }

}
