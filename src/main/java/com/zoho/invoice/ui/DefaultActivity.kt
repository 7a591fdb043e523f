package com.zoho.invoice.ui

import android.app.ProgressDialog
import android.content.res.Resources
import android.os.Bundle
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseInsetDispatchActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.util.DetachableResultReceiver

/**
 * Base of the classic screens that send requests: mAPIRequestController reports to this screen,
 * progressDialog covers a running request, and a failed request closes it and shows the error. The
 * background service (ZInvoiceService) answers through onReceiveResult in the same way.
 */
open class DefaultActivity : BaseInsetDispatchActivity(), ResponseCallback, DetachableResultReceiver.OnResultListener {

    lateinit var progressDialog: ProgressDialog

    lateinit var mAPIRequestController: ZIApiController

    val rsrc: Resources
        get() = resources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAPIRequestController = ZIApiController(applicationContext, this)
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.zohoinvoice_android_common_loding_message))
        progressDialog.setCancelable(false)
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        if (progressDialog.isShowing) progressDialog.dismiss()
        val holder = data as? ResponseHolder
        handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    /** A service result: 2 carries an error (errorCode, errormessage); any result ends the request. */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        if (progressDialog.isShowing) progressDialog.dismiss()
        if (resultCode == 2) handleNetworkError(resultData.getInt("errorCode"), resultData.getString("errormessage"))
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
