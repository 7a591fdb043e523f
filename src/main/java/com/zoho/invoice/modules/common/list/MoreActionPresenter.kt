/*
 * Holds the entity name and customer for the more-action screen and turns API responses into view
 * calls. An error passes the holder's code and message to handleNetworkError. A success with code
 * 442 or 420 shows the message and refreshes, and any other success code is ignored.
 */
package com.zoho.invoice.modules.common.list

import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.list.CustomersList

class MoreActionPresenter: BasePresenter<ListActionCallback>(), ResponseCallback {
    lateinit var entityName : String
    var customer : CustomersList? = null

    override fun notifyErrorResponse(code: Int?, response: Any?, requestTag: String) {
        val holder = response as ResponseHolder
        mView?.handleNetworkError(holder.errorCode,holder.message)
    }

    override fun notifySuccessResponse(code: Int?, response: Any?) {
        val responseData = response as ResponseHolder
        when (code) {
             442 -> {
                mView?.showMessage(responseData.message)
                mView?.onRefresh()
            }
            420 -> {
                mView?.showMessage(responseData.message)
                mView?.onRefresh()
            }
        }
    }
}
