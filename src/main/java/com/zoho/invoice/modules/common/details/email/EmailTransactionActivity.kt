package com.zoho.invoice.modules.common.details.email

import android.view.View
import com.zoho.invoice.ui.DefaultActivity

/** Emails a transaction to its contact; the dialog's close action leaves the screen. */
class EmailTransactionActivity : DefaultActivity() {

    /** What the screen puts off until its views are laid out; runDeferredAction runs it once. */
    var deferredAction: (() -> Unit)? = null

    fun onViewClicked(view: View) {
        finish()
    }

    companion object {
        /** The screen's buttons, for the shared listeners that hand it the view. */
        @JvmStatic
        fun onViewClick(activity: EmailTransactionActivity, view: View) = activity.onViewClicked(view)

        @JvmStatic
        fun onViewClicked(activity: EmailTransactionActivity, view: View?) = activity.onViewClicked(view!!)

        @JvmStatic
        fun runDeferredAction(activity: EmailTransactionActivity) {
            val action = activity.deferredAction
            activity.deferredAction = null
            action?.invoke()
        }
    }
}
