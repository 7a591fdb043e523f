/*
 * Receives API responses for the more-actions panel and forwards them to the attached
 * ListErrorCallback. A successful type-620 response is parsed as an InvoiceListObject, and its
 * page_context total goes to onSelectionChanged. Every error goes to handleNetworkError with its
 * code and message.
 */
package com.zoho.invoice.modules.common.list

import androidx.compose.runtime.internal.StabilityInferred
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.list.transaction.InvoiceListObject

@StabilityInferred(parameters = 0)
class ListMoreActionsPresenter : BasePresenter<ListErrorCallback>(), ResponseCallback {
    /**
     * Must be set before use; the fragment reads it to build the count request.
     */
    lateinit var entity : String
    var selectedFilter : Pair<String,String>? = null
    override fun notifySuccessResponse(responseType: Int?, responseObject: Any?) {
        val response = responseObject as ResponseHolder
        when(responseType) {
            620 -> {
                val responseObj = mAPIRequestController.getResultObjfromJson(response.jsonString, InvoiceListObject::class.java)
                responseObj.page_context?.let {
                    mView?.onSelectionChanged(it.total)
                }

            }
        }
    }

    override fun notifyErrorResponse(responseType: Int?, responseObject: Any?, requestTag: String) {
        val response = responseObject as ResponseHolder
        when(responseType) {
            else -> mView?.handleNetworkError(response.errorCode, response.message)
        }
    }

}
