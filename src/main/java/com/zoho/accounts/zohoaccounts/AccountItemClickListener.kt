/*
 * Decides what happens when an account row in the accounts dialog is tapped. A user with an IAM
 * token gets a token refresh, and the result goes to an AccountsDialogListAdapterCallback built on
 * the same adapter. A user without a token is handled through the adapter's listener. That path
 * closes the outer dialog, looks the user up again by zuid, and then starts a login or reports
 * that no user was found.
 */
package com.zoho.accounts.zohoaccounts

import android.view.View

class AccountItemClickListener(val adapter: AccountsDialogListAdapter, val user: UserData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val userData = user
        if (userData.iamToken != null) {
            IAMOAuth2SDK.getInstance(adapter.context)
                .refreshToken(userData, userData.iamToken, AccountsDialogListAdapterCallback(adapter))
        } else {
            // If the adapter has no listener, a tap on a user without a token does nothing.
            adapter.listener?.run {
                val dialog = this.outer
                    // The selected flag is cleared before the dialog is dismissed.
                    dialog.isAccountSelected = false
                    dialog.dismissAllowingStateLoss()
                    val sdk = dialog.sdk
                        val activity = dialog.requireActivity()
                        val zuid = user.zuid
                        val callback = dialog.tokenCallback
                        with(sdk) {
                            // This fresh lookup by zuid shadows the row's user, so the login
                            // decision uses the SDK's stored record.
                            val userData = findUser(zuid)
                            if (userData != null) {
                                // The dialog's token callback is stored before any login call, so
                                // every branch below can report through it.
                                IAMOAuth2SDKImpl.pendingCallback = callback
                                // Only a valid, unlocked user is logged in directly, and a pending
                                // login passes false where both other branches pass true. An
                                // invalid or locked user goes through loginWithCallback instead.
                                if (userData.isValid && !userData.isLocked) {
                                    if (userData.isPendingLogin) {
                                        loginUser(activity, userData, false)
                                    } else if (userData.loginFlag == "true") {
                                        loginUser(activity, userData, true)
                                    } else {
                                        loginUser(activity, userData, true)
                                    }
                                } else {
                                    loginWithCallback(userData, callback)
                                }
                            } else {
                                callback?.onError(IAMErrorCodes.no_user)
                            }
                        }
                    }
                }
            }
        }
