/*
 * Runs one of two actions picked by kind when posted. Kind 0 hands the picture request and capture
 * error to a library member. Any other kind sizes a bottom sheet's container to its footer.
 */
package androidx.camera.core.imagecapture

import android.widget.LinearLayout
import androidx.camera.core.ImageCaptureException
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zoho.accounts.zohoaccounts.AccountChooserBottomSheetDialog

class a0_2(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> app.lambda.libraryMember(target as TakePictureRequest, "lambda\$onError\$0", argument as ImageCaptureException)
            else -> {
                val footer = target as LinearLayout
                val dialog = argument as AccountChooserBottomSheetDialog
                // Both -1 values are MATCH_PARENT, so the sheet fills its parent. The bottom
                // margin equal to the footer's current height keeps the sheet's content clear of
                // the footer.
                val layoutParams = CoordinatorLayout.LayoutParams(-1, -1)
                layoutParams.setMargins(0, 0, 0, footer.height)
                dialog.sheetContainer!!.layoutParams = layoutParams
            }
        }
    }
}
