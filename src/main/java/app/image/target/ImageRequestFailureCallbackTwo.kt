/*
 * Coil request listener that reports every load error to ProcessingDone.onFailure as
 * PHOTO_FETCH_FAILED.
 */
package app.image.target

import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes
import coil.request.ErrorResult
import coil.request.ImageRequest

class ImageRequestFailureCallbackTwo(val callback: ProcessingDone) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Every cause maps to this one code; the cause survives only as the attached throwable.
        val failureReason = ImageErrorCodes.PHOTO_FETCH_FAILED
        failureReason.setTrace(result.throwable)
        callback.onFailure(failureReason)
    }
}
