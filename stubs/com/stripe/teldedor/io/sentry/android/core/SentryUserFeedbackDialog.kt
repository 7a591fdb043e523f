// Stand-in for the user feedback dialog of the crash reporter that the card reader SDK carries
// under its own package (not served, and not part of this program): it collects and sends no
// feedback; a click on its button closes it.
package com.stripe.teldedor.io.sentry.android.core

import android.app.AlertDialog
import android.content.Context
import android.view.View

class SentryUserFeedbackDialog(context: Context) : AlertDialog(context) {
    companion object {
        /** A click on the dialog's button. */
        @JvmStatic
        fun a(dialog: SentryUserFeedbackDialog, view: View?) = dialog.cancel()
    }
}
