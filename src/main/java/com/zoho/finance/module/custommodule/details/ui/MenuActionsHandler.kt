/*
 * Turns each custom-module detail event into a UI reaction: showing a bottom sheet, clearing the
 * attachment list, running a block through the attachment previewer, calling the edit or clone
 * callback, or opening or printing a file. The handler keeps no state of its own; every effect
 * goes through the injected sheet state, attachment state, previewer, callbacks and launchers.
 * Because invoke is a suspend function, the caller must deliver events from a coroutine.
 */
package com.zoho.finance.module.custommodule.details.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.pager.o
import androidx.compose.foundation.text.contextmenu.internal.a_2
import androidx.compose.foundation.text.input.internal.y1_2
import androidx.compose.foundation.text.input.internal.z1_2
import androidx.compose.material.p2_2
import androidx.compose.runtime.internal.composableLambdaInstance
import com.finance.attachments.ui.AttachmentsState
import com.zoho.finance.core.util.FileOpener
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailEvent
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import components.BottomSheetState2
import attachment2.AttachmentPreviewer

/**
 * canDelete is read only when building the retry sheet; the two launchers are used only when a
 * file is opened through the previewer.
 */
private class MenuActionsHandler(
    private val state: BottomSheetState2,
    private val attachmentState: AttachmentsState,
    private val downloadAttachmentHandlerState: AttachmentPreviewer,
    private val onEditClicked: (String, String, String) -> Unit,
    private val viewModel: CustomModuleDetailViewModel,
    private val onCloneClicked: (String, String, String) -> Unit,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val previewLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val canDelete: Boolean
) {
    suspend operator fun invoke(event: CustomModuleDetailEvent) {
        when (event) {

            is CustomModuleDetailEvent.ShowMenuSheet -> {
                // The sheet body is a composable built from the view model and this same sheet
                // state, so the sheet content has access to both.
                state.show(
                    false,
                    composableLambdaInstance(-1684745473, true, p2_2(1, viewModel, state))
                )

            }

            is CustomModuleDetailEvent.ClearAttachments -> {
                // Clears the shared attachment list in place, so every reader of attachmentState
                // sees it empty.
                attachmentState.attachments.clear()
            }

            is CustomModuleDetailEvent.AttachmentSelectedEvent -> {
                // Passes both the event and the view model into the block the previewer runs, so
                // the selected attachment travels with it.
                downloadAttachmentHandlerState.execute(o(3, event, viewModel))
            }

            is CustomModuleDetailEvent.ShowDeleteConfirmation -> {
                // Delete confirmation, clone options and preview options all go through the
                // previewer's execute, each with its own block built around the view model.
                downloadAttachmentHandlerState.execute(y1_2(viewModel, 7))
            }

            is CustomModuleDetailEvent.ShowCloneOptions -> {
                downloadAttachmentHandlerState.execute(a_2(viewModel, 11))
            }

            is CustomModuleDetailEvent.ShowPreviewOptions -> {
                downloadAttachmentHandlerState.execute(z1_2(viewModel, 7))
            }

            is CustomModuleDetailEvent.EditRequested -> {
                // Missing module API names or module names become empty strings; the record id is
                // passed unchanged.
                onEditClicked(
                    viewModel.getRecordId(),
                    viewModel.getModuleApiName().orEmpty(),
                    viewModel.getModuleName().orEmpty()
                )
            }

            is CustomModuleDetailEvent.CloneRequested -> {
                onCloneClicked(
                    viewModel.getRecordId(),
                    viewModel.getModuleApiName().orEmpty(),
                    viewModel.getModuleName().orEmpty()
                )
            }

            is CustomModuleDetailEvent.RetryEvent -> {
                // The retry sheet content is the only place canDelete reaches.
                state.show(
                    false,
                    composableLambdaInstance(-1089398847, true, RetrySheetContent(viewModel, canDelete, state))
                )

            }

            is CustomModuleDetailEvent.OpenFileRequested -> {
                // isTemp is true only for "preview_pdf" and "menu_preview_attachment". "print_pdf"
                // goes to FileOpener.print, and isTemp is not used there. Any other action, for
                // example a plain download, opens the file with isTemp false.
                val isTemp = event.action == "preview_pdf" || event.action == "menu_preview_attachment"
                if (event.action == "print_pdf")
                    FileOpener.print(
                        context,
                        event.uri,
                        event.mimeType
                    )
                else downloadAttachmentHandlerState.openFile(
                    event.uri,
                    event.mimeType,
                    isTemp,
                    launcher,
                    previewLauncher
                )
            }
        }
    }
}
