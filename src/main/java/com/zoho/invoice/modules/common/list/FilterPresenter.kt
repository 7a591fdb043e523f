/*
 * Receives API responses for the filter sheet and passes them on to the attached
 * ListStateCallback. A successful request 177 is parsed with Gson into date templates that are
 * kept in dateTemplateList, and the view is then told through onNoData. Any error is passed to the
 * view's network error handler; when the error code is 177, the loading state is switched off
 * first.
 */
package com.zoho.invoice.modules.common.list

import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.settings.datetemplate.DateTemplateList
import com.zoho.invoice.model.settings.datetemplate.DateTemplateObject

class FilterPresenter : BasePresenter<ListStateCallback>(), ResponseCallback {

    var dateTemplateList: DateTemplateList? = null

    /**
     * Response ids other than 177 are ignored, and mView may be null if no view is attached, in
     * which case the view calls are skipped.
     */
    override fun notifySuccessResponse(responseId: Int?, responseHolderObject: Any?) {
        val responseHolderTemp = responseHolderObject as ResponseHolder
        when (responseId) {
            // Date templates request
            177 -> {
                val json = responseHolderTemp.jsonString
                val gson = BaseAppDelegate.gson
                val obj = gson.fromJson(json, DateTemplateObject::class.java)
                dateTemplateList = obj.results
                mView?.onNoData()
            }
        }
    }

    /**
     * The check compares errorCode, not a request id, with 177. handleNetworkError always runs,
     * using the holder's own errorCode and message.
     */
    override fun notifyErrorResponse(errorCode: Int?, responseHolderObject: Any?, requestTag: String) {
        val responseHolder = responseHolderObject as ResponseHolder
        when (errorCode) {
            177 -> mView?.setLoading(false)
        }
        mView?.handleNetworkError(responseHolder.errorCode, responseHolder.message)
    }
}
