/*
 * Forwards network callbacks to the attached view: errors as a code and message, and successful
 * replies for request codes 534 and 2022 as a file path and URI.
 */
package app.attachment2

import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter

class CustomFieldPresenter: BasePresenter<FileDownloadListener>(),
    ResponseCallback {
    var pageNumber: Int = 0
    lateinit var customFields: ArrayList<CustomField>

    override fun notifyErrorResponse(requestCode: Int?, data: Any?, requestTag: String) {
        // data must be a ResponseHolder, or this cast throws.
        val responseHolder = data as ResponseHolder
        mView?.handleNetworkError(responseHolder.errorCode, responseHolder.message)
    }

    override fun notifySuccessResponse(requestCode: Int?, data: Any?) {
        val responseHolder = data as ResponseHolder
        when (requestCode) {
            // file download requests
            534, 2022 -> {
                // Both dataHash entries must be present strings; other request codes are ignored,
                // and nothing is sent while no view is attached.
                mView?.onFileReady(
                    responseHolder.dataHash?.get("filePath") as String,
                    responseHolder.dataHash?.get("fileUri") as String
                )
            }
        }
    }
}
