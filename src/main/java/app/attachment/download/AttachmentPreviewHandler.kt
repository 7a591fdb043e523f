/*
 * Gates attachment downloads on storage state and, below API level 30, on the external-storage
 * write permission, then reports back through DownloadCallback, passing downloadAction as the
 * source string. startDownload checks storage first and shows a permission dialog when the
 * permission is missing. downloadWithPermission repeats only the permission check and shows a
 * snackbar instead. openPreview stores the path and URL in the shared filePath and fileUrl fields,
 * derives a MIME type from the path's extension and opens an ACTION_VIEW intent.
 */
package app.attachment.download

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.handler.common.PermissionRequestHelper
import com.zoho.invoice.util.NumberUtils

import toast.CustomToast

import passcode.AppFlags

import java.io.File

class AttachmentPreviewHandler(mInstance: Any) : PermissionRequestHelper(mInstance) {

    interface DownloadCallback {
        fun onReady(source: String)
    }

    /**
     * Overwritten by each successful openPreview call and stays empty until then.
     */
    var filePath: String = ""
    var fileUrl: String? = null
    var callback: DownloadCallback? = null
    /**
     * Passed unchanged to DownloadCallback.onReady by both download paths.
     */
    var downloadAction = "download"

    /**
     * Sent with the permission dialog and snackbar; cloud-link previews use previewRequestCode
     * (41) instead.
     */
    var requestCode = 40
    private val previewRequestCode = 41
    val infoMessageResId = R.string.receipt_location_info

    fun startDownload() {
        // 0: storage usable, 1: no SD card, anything else: storage error
        val storageState = FinanceUtil.getStorageState()
        if (storageState == 0) {
            // The permission matters only below API 30, so on 30 and above the callback fires even
            // when the permission is not granted.
            if (ContextCompat.checkSelfPermission(
                    appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < 30
            ) {
                showPermissionDialog(0, requestCode, null)
            } else {
                callback?.onReady(downloadAction)
            }
        } else if (storageState == 1) {
            showMessage(R.string.zohoinvoice_android_common_storage_nosd_error)
        } else {
            showMessage(R.string.zohoinvoice_android_common_storage_error)
        }
    }

    /**
     * Unlike startDownload it skips the storage-state test, and a missing permission leads to a
     * snackbar on the root view rather than the dialog.
     */
    fun downloadWithPermission() {
        if (ContextCompat.checkSelfPermission(
                appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < 30
        ) {
            showPermissionSnackbar(getRootView(), R.string.storage_permission_not_granted, requestCode, null)
        } else {
            callback?.onReady(downloadAction)
        }
    }

    fun openPreview(filePath: String?, fileUrl: String?, isCloudLink: Boolean) {
        val context = appContext
        try {
            // Both values are required: the path supplies the extension and the toast text, and
            // the URL becomes the intent data.
            if (fileUrl.isNullOrBlank() || filePath.isNullOrBlank()) {
                Toast.makeText(context, context.getString(R.string.zb_attachment_preview_error), Toast.LENGTH_SHORT).show()
                return
            }

            this.filePath = filePath
            this.fileUrl = fileUrl

            var mimeType: String? = null
            val extension = if (!filePath.isNullOrEmpty()) {
                // The path is turned into a file URI string before the extension lookup; for
                // /sdcard/a.pdf this yields pdf.
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(filePath)).toString())
            } else ""

            // With no extension, mimeType stays null and setDataAndType receives a null type.
            if (NumberUtils.hasText(extension)) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }

            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.setDataAndType(Uri.parse(fileUrl), mimeType)
            // Lets the receiving app read the URI; assigning flags replaces any flags set earlier.
            viewIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            if (isCloudLink) {
                launchIntent(viewIntent, previewRequestCode, null)
            } else {
                // The info string is formatted with a single space as its argument, and the toast
                // shows the path separately.
                val hint = context.getString(infoMessageResId, " ")
                CustomToast.showFilePathToast(context, hint, this.filePath)
                context.startActivity(viewIntent)
            }

            // The external-launch bookkeeping runs only when the delegate instance exists.
            val appDelegate = BaseAppDelegate.instance
            if (appDelegate != null) {
                appDelegate.onExternalAppLaunched()
                AppFlags.isExternalAppLaunched = true
            }

        } catch (e: ActivityNotFoundException) {
            androidx.collection.a_2.e(context, R.string.no_preview_app, context, 0)
        }
    }

    fun showMessage(messageResId: Int) {
        val context = appContext
        Toast.makeText(context, context.getString(messageResId), Toast.LENGTH_SHORT).show()
    }
}
