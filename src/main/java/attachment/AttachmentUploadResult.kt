package attachment

import android.net.Uri

/**
 * Outcome of storing a downloaded document: the saved file, or the reason it could not be saved.
 */
sealed class AttachmentUploadResult {
    data class ActionResult(val filePath: String?, val uri: Uri?) : AttachmentUploadResult()
    data class Failure(val message: String) : AttachmentUploadResult()
}
