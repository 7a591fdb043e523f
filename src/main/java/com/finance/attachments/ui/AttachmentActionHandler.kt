/*
 * Turns each AttachmentAction into UI work: Idle checks for a camera and then passes OpenSheet to
 * state.onAction, and OpenSheet shows the attachment sheet. AddAttachment and
 * CameraPermissionResult check storage, the item limit and permissions, and then raise an event,
 * call one of the pick callbacks or ask for consent. Consent goes through PermissionPromptData,
 * whose keyed data is shown in a permission sheet wired to the two launchers given at
 * construction. The handler shares state.pendingIndex with that prompt: it is written just before
 * onAction(PermissionPromptData) and read while the sheet is built, so that order must be kept.
 * The class is itself a function, so it can be passed wherever an (AttachmentAction) -> Unit is
 * expected.
 */
package com.finance.attachments.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AttachmentUtils2
import components.BottomSheetState2

/**
 * Handles [AttachmentAction]s: shows the attachment and permission sheets, checks storage
 * and permissions, and forwards picks to the given callbacks.
 */
class AttachmentActionHandler(
    val state: AttachmentsState,
    val sheetHost: BottomSheetState2,
    val context: Context,
    val onPickImage: (Int?) -> Unit,
    val onPickDocument: (Int?) -> Unit,
    val multiplePermissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : (AttachmentAction) -> Unit {

    override fun invoke(action: AttachmentAction) {
        when (action) {
            AttachmentAction.Idle -> {
                when {
                    // A device without a camera gets an error event instead of the sheet, so the
                    // sheet is offered only when the camera feature is reported.
                    !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) -> {
                        // No camera on the device
                        state.sendEvent(AttachmentEvent.ShowError)
                    }
                    else -> {
                        // Show the attachment selection sheet.
                        state.onAction(AttachmentAction.OpenSheet)
                    }
                }
            }
            AttachmentAction.OpenSheet -> {
                // The sheet has no grabber, and its content receives the same state and sheet host
                // as this handler.
                sheetHost.show(hasGrabber = false) {
                    AttachmentSheetContent(
                        state = state,
                        sheetHost = sheetHost
                    )
                }
            }
            AttachmentAction.AddAttachment -> {
                // Storage is checked first; when it is unavailable the branch ends in ShowError,
                // and neither the limit nor the permissions are looked at.
                if (com.finance.attachments.ui.AttachmentsState.checkStorageAvailable(context)) {
                    // At the limit only a short toast naming state.maxCount is shown, using the
                    // state's context for the string, and no permission is requested.
                    if (state.isLimitReached()) {
                        val stateContext = state.context
                        Toast.makeText(
                            stateContext,
                            stateContext.getString(R.string.zf_attach_maximum, state.maxCount),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (AttachmentUtils2.hasRequiredPermissions(context) &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // User has all the permissions to click photo and upload, open the camera directly.
                        state.sendEvent(AttachmentEvent.OpenCamera)
                    } else {
                        // Stash the index for the callback, then show the consent dialog.
                        state.pendingIndex = 2
                        // The prompt details come from AttachmentUtils2 for this request kind and
                        // are handed back through the state as a PermissionPromptData action.
                        val prompt = AttachmentUtils2.getPermissionRequestDetails(4, context)

                        state.onAction(AttachmentAction.PermissionPromptData(prompt))
                    }
                } else {
                    state.sendEvent(AttachmentEvent.ShowError)
                }
            }

            is AttachmentAction.PermissionPromptData -> {
                // Entries are read from the action's data by key; title and description become
                // null when missing or not strings, and requestCode is passed on untyped.
                val extras = action.data
                val title = extras?.get("title") as? String
                val description = extras?.get("description") as? String
                val permissions = extras?.get("permissions") as Array<String>
                val requestCode = extras?.get("request_code")
                // The value stored by the branch that sent this prompt is passed to the sheet as
                // showPicker.
                val showPicker = state.pendingIndex

                // The sheet gets both launchers: the multiple-permissions launcher for the listed
                // permissions and the camera launcher as pickerLauncher.
                sheetHost.show(hasGrabber = false) {
                    PermissionSheetContent(
                        title = title,
                        description = description,
                        sheetHost = sheetHost,
                        requestCode = requestCode,
                        permissionLauncher = multiplePermissionsLauncher,
                        permissions = permissions,
                        pickerLauncher = cameraPermissionLauncher,
                        showPicker = showPicker
                    )
                }
            }

            is AttachmentAction.CameraPermissionResult -> {
                // When storage is unavailable this branch does nothing at all, unlike
                // AddAttachment, which raises ShowError.
                if (com.finance.attachments.ui.AttachmentsState.checkStorageAvailable(context)) {
                    if (AttachmentUtils2.hasRequiredPermissions(context)) {
                        // granted is compared with true, so a null result goes to the document
                        // picker just like a denial; both pickers receive state.currentIndex.
                        if (action.granted == true) {
                            onPickImage(state.currentIndex)
                        } else {
                            onPickDocument(state.currentIndex)
                        }
                    } else {
                        // The camera result is kept in pendingIndex as one of two values, granted
                        // or not, so that the follow-up prompt for the missing permissions carries
                        // it to the sheet.
                        state.pendingIndex = if (action.granted == true) 3 else 1
                        val prompt = AttachmentUtils2.getPermissionRequestDetails(0, context)

                        state.onAction(AttachmentAction.PermissionPromptData(prompt))
                    }
                }
            }
            // Picked files are taken up by the launcher that received them, not here.
            is AttachmentAction.FilesPickerReceived -> {}
        }
    }
}
