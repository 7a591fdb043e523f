package com.finance.attachments.ui

import android.net.Uri

/**
 * A user action on the attachment section, handed to the preview state's onAction.
 */
sealed class AttachmentAction {
    object Idle : AttachmentAction()

    object OpenSheet : AttachmentAction()

    object AddAttachment : AttachmentAction()

    class FilesPickerReceived(val uris: List<Uri>) : AttachmentAction()

    /** Show the permission prompt whose "title", "description" and "permissions" [data] holds. */
    class PermissionPromptData(val data: Map<String, Any>?) : AttachmentAction()

    /** The camera permission's answer; null when none came. */
    class CameraPermissionResult(val granted: Boolean?) : AttachmentAction()
}
