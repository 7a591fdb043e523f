/*
 * Answers report-permission queries from the local database and handles server replies to request
 * 199, the purchase receipt request. On success it passes the response's plan_code and message to
 * the view. On error it shows the 199 error. Both paths clear the view's loading state, and every
 * error also goes to the view's network-error handling.
 */
package com.zoho.invoice.modules.mainNavigation

import android.content.SharedPreferences
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.base.BasePresenter

class MainNavigationPresenter : BasePresenter<MainNavigationView>(), ResponseCallback {

    var pendingPlanCode: String? = null

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    /** Returns whether the report entity can be accessed; true when no permission row exists. */
    fun hasReportAccess(entityName: String): Boolean {
        val selectionArgs = arrayOf(entityName, FinanceUtil.getCompanyID())
        val cursor = mDataBaseAccessor.getCursorFromDB("report_permission", "entity=? AND companyID=?", selectionArgs)
        // Defaults to true, so a null cursor or zero rows grants access. Only a stored can_access
        // of 0 or less denies it.
        var hasAccess = true
        cursor?.let {
            if (it.count > 0) {
                it.moveToFirst()
                hasAccess = it.getInt(it.getColumnIndex("can_access")) > 0
            }
            // Closed whether or not a row was read.
            it.close()
        }
        return hasAccess
    }

    override fun notifySuccessResponse(requestCode: Int?, responseObject: Any?) {
        // Throws ClassCastException if the response is not a ResponseHolder.
        val responseHolder = responseObject as ResponseHolder
        if (requestCode != null) {
            when (requestCode) {
                199 -> {
                    // Null when dataHash or its plan_code entry is missing; the dialog still
                    // receives the message.
                    val planCode = responseHolder.dataHash?.get("plan_code")?.toString()
                    mView?.showMessageDialog(planCode, responseHolder.message)
                    mView?.setLoading(false)
                }

                else -> {}
            }
        }
    }

    override fun notifyErrorResponse(requestCode: Int?, responseObject: Any?, requestTag: String) {
        val responseHolder = responseObject as ResponseHolder
        requestCode?.let {
            when (it) {
                199 -> mView?.showErrorMessage(responseHolder.errorCode, responseHolder.message)
                else -> {}
            }
        }
        // Runs for every request code, after any 199-specific error message.
        mView?.setLoading(false)
        mView?.handleNetworkError(responseHolder.errorCode, responseHolder.message)
    }
}
