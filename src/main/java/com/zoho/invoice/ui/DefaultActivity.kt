package com.zoho.invoice.ui

import android.app.ProgressDialog
import android.content.res.Resources
import android.os.Bundle
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController

/**
 * Base of the classic screens that send requests: mAPIRequestController reports to this screen,
 * progressDialog covers a running request, and a failed request closes it and shows the error.
 */
open class DefaultActivity : BaseActivity(), ResponseCallback {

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

    companion object {
        const val defaultCode: Int = 0
    }
}
