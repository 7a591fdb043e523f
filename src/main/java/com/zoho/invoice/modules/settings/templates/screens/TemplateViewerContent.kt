/*
 * Renders the body of a template-viewing screen as a composable function of the scaffold's
 * padding. While the state reports loading it shows only a progress indicator; otherwise it hosts
 * SenderEmailEditScreen, handing it the state and the constructor's callbacks, and then shows any
 * pending error once as a dialog before clearing it.
 */
package com.zoho.invoice.modules.settings.templates.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.finance.attachments.ui.ComposableLambdaAdapter
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import dl.ProgressIndicatorContent

/**
 * Implements the composable function type itself, so an instance can be passed wherever a content
 * lambda taking PaddingValues is expected.
 */
class TemplateViewerContent(
    private val modifier: Modifier,
    private val viewModel: TemplateListState,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val isEditable: Boolean,
    private val attachmentState: ComposableLambdaAdapter,
    private val onAttachmentClick: (List<Any>) -> Unit,
    private val onItemSelected: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val context: Context
) : @Composable ((PaddingValues) -> Unit) {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before the background, so only the inset area inside the padding is
        // painted white.
        Column(
            modifier = modifier
                .padding(paddingValues)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loading and content are exclusive, and the error check below is also skipped while
            // loading.
            if (viewModel.isLoading) {
                // Loading state
                ProgressIndicatorContent(paddingValues = paddingValues)
            } else {
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                  // The callbacks are passed by position after the named first argument, so their
                  // order must match SenderEmailEditScreen's parameters.
                  SenderEmailEditScreen(
                    editViewModel = viewModel,
                    onRetry,
                    onBack,
                    isEditable,
                    attachmentState,
                    onAttachmentClick,
                    onItemSelected,
                    onClose
                  )
                }
                viewModel.errorState?.apply {
                    // A null errorCode is passed as 0.
                    ErrorDialogHandler.showErrorDialogWithDefaults(context, errorCode ?: 0, message)
                    // Cleared right after showing so that the next recomposition, which runs this
                    // block again, does not reopen the dialog.
                    viewModel.errorState = null
                }
            }
        }
    }
}
