package com.finance.attachments.ui

/**
 * What the attachment screen is asked to show next: nothing, the error toast, or the camera.
 */
sealed class AttachmentEvent {
    object Idle : AttachmentEvent()

    object ShowError : AttachmentEvent()

    object OpenCamera : AttachmentEvent()
}
