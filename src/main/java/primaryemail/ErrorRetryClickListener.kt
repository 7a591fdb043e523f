package primaryemail

import android.content.DialogInterface
import com.zoho.invoice.handler.dialog.ActionClickListener

/**
 * "Contact us" of the sheet's error dialog: writes to support the way the sheet's own contact
 * action does. errorMsg is the error that was shown.
 */
class ErrorRetryClickListener(private val sheet: PrimaryEmailBottomSheet, val errorMsg: String?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ActionClickListener(sheet, 3).onClick(sheet.requireView())
    }
}
