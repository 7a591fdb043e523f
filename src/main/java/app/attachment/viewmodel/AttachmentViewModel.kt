/*
 * Holds the attachment screen's message, status and preview state flows plus a string event flow;
 * each is lateinit and must be assigned before first read.
 */
package app.attachment.viewmodel

import androidx.lifecycle.ViewModel

import com.finance.attachments.ui.AttachmentPreviewState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class AttachmentViewModel : ViewModel() {
    lateinit var messageState: MutableStateFlow<String>
    lateinit var statusState: MutableStateFlow<Any>
    lateinit var previewState: MutableStateFlow<AttachmentPreviewState>
    lateinit var eventFlow: MutableSharedFlow<String>
}
