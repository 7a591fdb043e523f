package downloads

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Runs a download that needs storage permission: asks through [onRequestPermission] and runs the
 * download once [onPermissionGranted] reports the grant.
 */
class DownloadAttachmentHandlerState {
    var onRequestPermission: (Array<String>) -> Unit = {}
    private var pendingDownload: (() -> Unit)? = null

    fun onPermissionGranted() {
        pendingDownload?.invoke()
        pendingDownload = null
    }

    /** A preview opened for a download ended; nothing waits on it. */
    fun onPreviewResult(result: ActivityResult) = Unit
}

@Composable
fun rememberDownloadAttachmentHandlerState(): DownloadAttachmentHandlerState = remember { DownloadAttachmentHandlerState() }
