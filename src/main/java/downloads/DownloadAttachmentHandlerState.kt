package downloads

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The record screen's download handling: it asks for storage permission through
 * [onRequestPermission]. No download of the record screen waits on a grant or a preview yet (the
 * record's PDF has no endpoint), so both results end here.
 */
class DownloadAttachmentHandlerState {
    var onRequestPermission: (Array<String>) -> Unit = {}

    fun onPermissionGranted() = Unit

    fun onPreviewResult(result: ActivityResult) = Unit
}

@Composable
fun rememberDownloadAttachmentHandlerState(): DownloadAttachmentHandlerState = remember { DownloadAttachmentHandlerState() }
