/*
 * Relays the native sign-in callbacks to GSFragmentActivity with source google_login. Each
 * callback first calls DialogHelper.showProgressDialog with false; completion then passes the
 * token to handleLoginSuccess with fromMigration false, failure passes the error to
 * handleLoginError, and initiation shows the activity's progress widget.
 */
package com.zoho.invoice.launcher

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.DialogHelper

class GoogleSignInHandler(val activity: GSFragmentActivity): GoogleNativeSignInCallback() {
    override fun onTokenFetchComplete(iamToken: IAMToken) {
        DialogHelper.showProgressDialog(activity,false,R.string.zohoinvoice_android_common_loding_message,false)
        activity.handleLoginSuccess(iamToken,"google_login",false)
    }

    override fun onTokenFetchFailed(error: IAMErrorCodes) {
        DialogHelper.showProgressDialog(activity,false,R.string.zohoinvoice_android_common_loding_message,false)
        activity.handleLoginError(error,"google_login")
    }

    override fun onTokenFetchInitiated() {
        DialogHelper.showProgressDialog(activity,false,R.string.zohoinvoice_android_common_loding_message,false)
        activity.setLoadingState(true)
    }
}
