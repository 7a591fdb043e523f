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
}
