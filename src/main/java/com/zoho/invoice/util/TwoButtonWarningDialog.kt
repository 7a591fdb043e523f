package com.zoho.invoice.util

import com.zoho.invoice.base.BaseActivity

/**
 * The two button warning dialog under the names the expense form calls it by; no secondary
 * listener only closes the dialog.
 */
fun showTwoButtonWarningDialog(
    mActivity: BaseActivity,
    message: String,
    title: String,
    primaryButtonText: String,
    secondaryBtnTxt: String,
    primaryButtonClickListener: () -> Unit,
    secondaryButtonClickListener: (() -> Unit)?,
) = DialogHelper.showTwoButtonWarningDialog(
    mActivity, message, title, primaryButtonText, secondaryBtnTxt, primaryButtonClickListener, secondaryButtonClickListener ?: {},
)
