package app.attachment.download

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * "Pick a file" of the attach options: closes the options and opens the file picker.
 */
class BulkUpdateErrorSheet(private val optionsDialog: AlertDialog, private val handler: AttachmentUploadHandler) : View.OnClickListener {
    override fun onClick(v: View?) {
        optionsDialog.dismiss()
        handler.launchFilePicker()
    }
}
