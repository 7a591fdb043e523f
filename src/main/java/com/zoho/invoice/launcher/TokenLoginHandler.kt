/*
 * A callback that passes a received IAM token to the activity's handleLoginSuccess, along with the
 * "login" tag and the stored shouldLogin flag.
 */
package com.zoho.invoice.launcher

import com.zoho.accounts.zohoaccounts.IAMToken

class TokenLoginHandler(
    val activity: GSFragmentActivity,
    val shouldLogin: Boolean,
) : (IAMToken) -> Unit {

    override operator fun invoke(iamToken: IAMToken): Unit =
        activity.handleLoginSuccess(iamToken, "login", shouldLogin)
}
