/*
 * Coil request listener that converts every load error into PHOTO_FETCH_FAILED, with the throwable
 * attached, and passes it to listener.b.
 */
package app.image.target

import com.zoho.accounts.zohoaccounts.`ProfileCropActivity$onCreate$2`
import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes
import coil.request.ErrorResult
import coil.request.ImageRequest

class ImageRequestFailureListener(val listener: `ProfileCropActivity$onCreate$2`) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        // The code is the same whatever failed; only the trace differs.
        val failureReason = ImageErrorCodes.PHOTO_FETCH_FAILED
        failureReason.setTrace(result.throwable)
        listener.b(failureReason)
    }
}
