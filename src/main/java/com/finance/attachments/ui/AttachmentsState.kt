package com.finance.attachments.ui

/** The attachment section's state, under the name its handlers and composables use. */
typealias AttachmentsState = AttachmentPreviewState

/** The attachment screen's events, under the names the picker code uses. */
object PickerState {
    @JvmField val Idle = AttachmentEvent.Idle
    @JvmField val ShowError = AttachmentEvent.ShowError
    @JvmField val OpenCamera = AttachmentEvent.OpenCamera
}
