package downloads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import attachment2.AttachmentPreviewer

/**
 * The record screen's download handler is the attachment previewer (the record's menu actions and
 * the job card screen take it under this name): it asks for storage permission and keeps the
 * download that waits on the grant.
 */
typealias DownloadAttachmentHandlerState = AttachmentPreviewer

@Composable
fun rememberDownloadAttachmentHandlerState(): DownloadAttachmentHandlerState {
    val context = LocalContext.current
    return remember(context) { AttachmentPreviewer(context) }
}
