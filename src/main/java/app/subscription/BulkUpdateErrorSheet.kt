package app.subscription

import android.content.DialogInterface

/**
 * OK of the subscription screen's error dialog: the screen has nothing to show, so it closes.
 */
class BulkUpdateErrorSheet(private val fragment: SubscriptionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.mActivity.finish()
    }
}
