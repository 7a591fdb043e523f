/*
 * Runs the steps that attach a file (check storage, pick a file or take a photo, optionally crop
 * it) and passes the result to an UploadListener. A typical run starts at handleStorageState, goes
 * through openAttachmentOptions to a file chooser or the camera, and comes back through
 * handlePickedFile or handleCameraResult, which the host calls with its activity results. Images
 * may then go through cropImage and handleCropResult before submitAttachment builds the
 * AttachmentDetails. Every step reads and writes the shared attachmentData, mainly mDocPath and
 * mDocUri. The host must forward permission results and save and restore state, because the host
 * may be recreated while an external app is running.
 */
package app.attachment.download

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.d
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import com.zoho.accounts.zohoaccounts.CropClickListener
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.handler.attachment.AttachmentUploadData
import com.zoho.invoice.handler.common.PermissionRequestHelper
import com.zoho.invoice.util.AppUtil
import passcode.AppFlags
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * mInstance goes straight to PermissionRequestHelper, which supplies host, appContext, rootView,
 * getActivity, launchIntent and the permission dialog and snackbar used below.
 */
class AttachmentUploadHandler(mInstance: Any) : PermissionRequestHelper(mInstance) {

    /**
     * Holds the selection type, target folder, entity name, MIME filter, crop colours and the
     * current document path and URI. onRestoreInstanceState replaces the whole object, so any
     * reference to the old instance held elsewhere goes stale.
     */
    @JvmField
    var attachmentData = AttachmentUploadData()
    /**
     * Receives the finished AttachmentDetails from submitAttachment; while it is null, a completed
     * attachment is silently dropped.
     */
    @JvmField
    var listener: UploadListener? = null

    /**
     * Handles only the three selection types below; any other value of mAttachmentSelectionType
     * does nothing.
     */
    fun openAttachmentOptions() {
        val activity = getActivity()

        when (attachmentData.mAttachmentSelectionType) {
            "both_camera_pick_file" -> {
                val packageManager = activity?.packageManager
                // Without an activity or any camera, the menu would offer an option that cannot
                // work, so this case falls back to the file picker alone.
                if (activity != null && packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    val inflater = activity.layoutInflater
                    val view = inflater.inflate(R.layout.attachment_menu_layout, null)

                    val builder = AlertDialog.Builder(appContext)
                    builder.setView(view)
                    val optionsDialog = builder.create()

                    // Each option's click handler is given the dialog and this handler, so the
                    // choice can be routed back here.
                    view.findViewById<TextView>(R.id.take_photo)?.setOnClickListener(CropClickListener(1, optionsDialog, this))
                    view.findViewById<TextView>(R.id.pick_file)?.setOnClickListener(BulkUpdateErrorSheet(optionsDialog, this))
                    optionsDialog.show()
                } else {
                    launchFilePicker()
                }
            }

            "only_pick_file" -> launchFilePicker()

            "only_camera" -> {
                val packageManager = activity?.packageManager
                // Unlike the both-options case, no activity is needed here, and a missing camera
                // ends with a toast instead of a fallback.
                if (packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    checkCameraPermission()
                } else {
                    showToast(R.string.zb_camera_app_not_found)
                }
            }
        }
    }

    fun showToast(stringId: Int) {
        Toast.makeText(appContext, appContext.getString(stringId), Toast.LENGTH_SHORT).show()
    }

    /**
     * Only image files are cropped, and anything else is submitted as it is. The crop output is
     * written to a file with the source's name in the app's external Pictures folder, and the crop
     * screen is started with request code 46, whose result goes to handleCropResult.
     */
    fun cropImage() {
        if (AttachmentUtils.isImageFile(attachmentData.mDocPath)) {
            val folderPath = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val fileName = AttachmentUtils.getFileName(appContext, Uri.parse(attachmentData.mDocUri))
            // fileInFolder strips any directory part from the name, so the output always lands
            // directly in the Pictures folder.
            val destinationFile = fileInFolder(folderPath, fileName)
            if (destinationFile == null) {
                showToast(R.string.attachment_unabletoget)
                return
            }
            // Replaces a leftover file of the same name from an earlier crop, so the crop screen
            // writes into an empty file.
            if (destinationFile.exists()) destinationFile.delete()
            destinationFile.createNewFile()

            val sourceUri = attachmentData.mDocUri?.let { Uri.parse(it) }
            val destinationUri = Uri.fromFile(destinationFile)
            // uCrop is null when mDocUri is null, and then every later call on it is skipped and
            // no crop screen opens.
            val uCrop = sourceUri?.let { UCrop.of(it, destinationUri) }
            val options = UCrop.Options().apply {
                setToolbarColor(ContextCompat.getColor(appContext, attachmentData.mUCropToolbarColor))
                setToolbarWidgetColor(ContextCompat.getColor(appContext, R.color.text_white))
                setActiveControlsWidgetColor(ContextCompat.getColor(appContext, attachmentData.mUCropWidgetColor))
                setFreeStyleCropEnabled(true)
            }
            uCrop?.withOptions(options)

            // 46 is the request code of the crop screen
            if (host is AppCompatActivity) {
                val activity = getActivity()
                if (activity != null) {
                    uCrop?.start(activity, 46)
                }
            } else {
                // Any host that is not an AppCompatActivity is cast to Fragment, so the host must
                // be one of the two.
                uCrop?.start(appContext, host as Fragment, 46)
            }
        } else {
            submitAttachment()
        }
    }

    /**
     * If the manifest does not request CAMERA, the camera opens directly. If it does, the runtime
     * grant is checked first, and a missing grant leads to the permission dialog with request code
     * 43.
     */
    fun checkCameraPermission() {
        var hasCameraPermission = false
        try {
            val requestedPermissions = appContext.packageManager.getPackageInfo(appContext.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            if (requestedPermissions != null) {
                requestedPermissions.indices.forEach { i ->
                    if (requestedPermissions[i] == Manifest.permission.CAMERA) {
                        hasCameraPermission = true
                    }
                }
            }
        } catch (e: Exception) {
            // A failed package lookup is logged only when non-fatal logging is enabled;
            // hasCameraPermission then stays false, so the camera still opens.
            val appFlags = BaseAppDelegate.instance
            if (appFlags != null) {
                if (appFlags.isNonFatalLoggingEnabled) {
                    AppticsNonFatals.a(e, null)
                }
            }
        }
        if (hasCameraPermission) {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else {
                showPermissionDialog(3, 43, null)
            }
        } else {
            launchCamera()
        }
    }

    /**
     * FinanceUtil.getStorageState drives the choice: 0 moves on to the attachment options, 1 shows
     * the nosd_error message, and any other value shows the storage_error message.
     */
    fun handleStorageState() {
        val externalStorageState = FinanceUtil.getStorageState()
        when (externalStorageState) {
            0 -> {
                // On Build.VERSION_CODES.R and later, the write-storage grant is not checked at
                // all; below that, a missing grant opens the permission dialog with request code
                // 42.
                if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    openAttachmentOptions()
                } else {
                    showPermissionDialog(0, 42, null)
                }
            }

            // The dialog is built on appContext, so showing it can throw BadTokenException when
            // that context has no live window. The exception is swallowed.
            1 -> {
                val externalServer = appContext.getString(R.string.zohoinvoice_android_common_storage_nosd_error)
                val dialogNoSD = AlertDialog.Builder(appContext).setMessage(externalServer).create()
                d.g(dialogNoSD, DialogInterface.BUTTON_POSITIVE, appContext.getString(R.string.zohoinvoice_android_common_ok))
                try {
                    dialogNoSD.show()
                } catch (e: WindowManager.BadTokenException) {
                    // the dialog is not shown when the window is already gone
                }
            }

            else -> {
                // Same dialog handling as above, with the storage_error message.
                val nostorage = appContext.getString(R.string.zohoinvoice_android_common_storage_error)
                val dialog = AlertDialog.Builder(appContext).setMessage(nostorage).create()
                d.g(dialog, DialogInterface.BUTTON_POSITIVE, appContext.getString(R.string.zohoinvoice_android_common_ok))
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    // the dialog is not shown when the window is already gone
                }
            }
        }
    }

    /**
     * Reserves a new file for the photo and starts the capture intent with request code 44, whose
     * result goes to handleCameraResult.
     */
    fun launchCamera() {
        // The pattern gives 14 digits, so entity name "Bill" yields "Bill_" followed by those
        // digits and ".jpg", which keeps repeated captures apart.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        val imageFileName = attachmentData.mEntityName + "_" + timeStamp + ".jpg"
        val docStoragePath = attachmentData.mFolderName
        val pair = AttachmentUtils.getDocumentUriAndPath(docStoragePath, imageFileName, appContext)
        val imgUri = pair.first
        val destPath = pair.second
        // Stored before the camera starts, because handleCameraResult only receives a result code
        // and reads the path from here (and from saved state if the host is recreated).
        attachmentData.mDocPath = destPath
        attachmentData.mDocUri = imgUri.toString()

        // When no path comes back or the file cannot be created, nothing opens and no message is
        // shown.
        if (destPath != null) {
            val cameraApp = File(destPath)
            if (AttachmentUtils.createFile(cameraApp.parent, cameraApp.path)) {
                try {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
                    launchIntent(cameraIntent, 44, null)
                    val appDelegate = BaseAppDelegate.instance
                    if (appDelegate != null) {
                        appDelegate.onExternalAppLaunched()
                        AppFlags.isExternalActivityLaunched = true
                    }
                } catch (e: ActivityNotFoundException) {
                    // No activity could handle the capture intent. The error is logged when
                    // non-fatal logging is enabled, and the user sees the camera-not-found toast.
                    val appFlags = BaseAppDelegate.instance
                    if (appFlags != null) {
                        if (appFlags.isNonFatalLoggingEnabled) {
                            AppticsNonFatals.a(e, null)
                        }
                    }
                    showToast(R.string.zb_camera_app_not_found)
                }
            }
        }
    }

    /**
     * Returns null for a null, empty, "." or ".." name. For example, "a/b/photo.jpg" becomes
     * photo.jpg inside folder. With a null folder, java.io.File treats the name as a relative
     * path.
     */
    private fun fileInFolder(folder: File?, fileName: String?): File? {
        val name = fileName?.let { File(it).name }
        if (name.isNullOrEmpty() || name == "." || name == "..") return null
        return File(folder, name)
    }

    fun setCropStatusBarColor(@ColorRes statusBarColor: Int) {
        attachmentData.mUCropStatusBarColor = statusBarColor
    }

    fun setCropWidgetColor(@ColorRes cropWidgetColor: Int) {
        attachmentData.mUCropWidgetColor = cropWidgetColor
    }

    /**
     * Handles the crop screen's result. A null data intent shows a toast only for
     * UCrop.RESULT_ERROR, so a cancelled crop ends silently.
     */
    fun handleCropResult(resultCode: Int, data: Intent?) {
        if (data != null) {
            val resultUri = UCrop.getOutput(data)
            if (resultUri == null) {
                showToast(R.string.attachment_unabletoget)
                return
            }
            val docStoragePath = attachmentData.mFolderName
            // The cropped output is stored in mFolderName under its own file name. The pair's
            // first value is the stored URI and its second value is the path.
            val pairres = AttachmentUtils.getDocumentUriAndPath(docStoragePath, AttachmentUtils.getFileName(appContext, resultUri), appContext, null, resultUri)
            val docUri = pairres.first
            val docPath = pairres.second
            if (docUri != null) {
                attachmentData.mDocPath = docPath
                attachmentData.mDocUri = docUri.toString()
                submitAttachment()
            } else {
                showToast(R.string.attachment_unabletoget)
            }
            // Runs after submitAttachment, then deletes the file with the stored document's name
            // from the Pictures folder, where cropImage wrote its output. Errors here are logged
            // only and never reach the user.
            try {
                val fileName = AttachmentUtils.getFileName(appContext, docUri)
                if (!fileName.isNullOrBlank()) {
                    val folder = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    fileInFolder(folder, fileName)?.delete()
                }
            } catch (e: Exception) {
                val appFlags = BaseAppDelegate.instance
                if (appFlags != null) {
                    if (appFlags.isNonFatalLoggingEnabled) {
                        AppticsNonFatals.a(e, null)
                    }
                }
            }
        } else {
            if (resultCode == UCrop.RESULT_ERROR) {
                showToast(R.string.attachment_unabletoget)
            }
        }
    }

    /**
     * Handles the chooser's result (request code 45). The picked content is stored in mFolderName
     * before it is cropped or submitted.
     */
    fun handlePickedFile(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            val docStoragePath = attachmentData.mFolderName
            val dataUri = data.data
            val fileName = AttachmentUtils.getFileName(appContext, dataUri)
            val pairres = AttachmentUtils.getDocumentUriAndPath(docStoragePath, fileName, appContext, null, dataUri)
            // Despite its name, destinationPath holds the stored URI (the pair's first value);
            // destPath holds the file path.
            val destinationPath = pairres.first
            val destPath = pairres.second
            if (!destPath.isNullOrEmpty()) {
                attachmentData.mDocPath = destPath
                attachmentData.mDocUri = destinationPath.toString()
                if (attachmentData.mCanAllowCropping) {
                    cropImage()
                } else {
                    submitAttachment()
                }
            } else {
                showToast(R.string.attachment_unabletoget)
            }
        } else {
            // RESULT_OK with no data or data URI means the file could not be read, so a toast is
            // shown; a cancelled pick ends silently.
            if (resultCode == Activity.RESULT_OK) {
                showToast(R.string.attachment_unabletoget)
            }
        }
    }

    /**
     * Any result other than RESULT_OK is ignored. On success, the path reserved by launchCamera is
     * used, so a lost or empty mDocPath shows a toast instead.
     */
    fun handleCameraResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            if (!attachmentData.mDocPath.isNullOrEmpty()) {
                if (attachmentData.mCanAllowCropping) {
                    cropImage()
                } else {
                    submitAttachment()
                }
            } else {
                showToast(R.string.attachment_unabletoget)
            }
        }
    }

    /**
     * Request code 42 comes from the storage check and 43 from the camera check. A refusal shows a
     * snackbar that carries the same code.
     */
    fun onPermissionResult(requestCode: Int, permissionsRootView: View?) {
        when (requestCode) {
            42 -> {
                if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    openAttachmentOptions()
                    return
                } else {
                    showPermissionSnackbar(rootView, R.string.storage_permission_not_granted, 42, null)
                    return
                }
            }
            43 -> {
                if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // Goes back through checkCameraPermission rather than launchCamera, so the
                    // manifest check runs again before the camera opens.
                    checkCameraPermission()
                    return
                } else {
                    showPermissionSnackbar(rootView, R.string.camera_permission_not_granted, 43, null)
                    return
                }
            }
        }
    }

    /**
     * Saves the whole attachmentData, including the reserved path, so a result that arrives after
     * the host is recreated can still be handled.
     */
    fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean(IS_AH_INITIALIZED, true)
        bundle.putSerializable(IS_AH_ATTACHMENT_DATA, attachmentData)
    }

    /**
     * State is restored only when the data key is present. A stored value of another type resets
     * attachmentData to a fresh default.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey(IS_AH_ATTACHMENT_DATA)) {
            val attachmentDetails = savedInstanceState.getSerializable(IS_AH_ATTACHMENT_DATA) as? AttachmentUploadData
            attachmentData = attachmentDetails ?: AttachmentUploadData()
        }
    }

    /**
     * Opens a system chooser for ACTION_GET_CONTENT, with mAllowedMimeTypes as the intent type and
     * the entity name in the chooser title, using request code 45.
     */
    fun launchFilePicker() {
        val camerichasetypeintent = Intent(Intent.ACTION_GET_CONTENT)
        camerichasetypeintent.type = attachmentData.mAllowedMimeTypes
        val navcamera = Intent.createChooser(
            camerichasetypeintent,
            appContext.getString(R.string.zb_pick_attachment_from, attachmentData.mEntityName)
        )
        launchIntent(navcamera, 45, null)
        val appDelegate = BaseAppDelegate.instance
        if (appDelegate != null) {
            appDelegate.onExternalAppLaunched()
            AppFlags.isExternalActivityLaunched = true
        }
    }

    /**
     * Final step of every path. It needs a non-empty mDocPath, compresses images whose extension
     * allows it, then hands an AttachmentDetails to the listener.
     */
    fun submitAttachment() {
        if (attachmentData.mDocPath.isNullOrEmpty()) {
            showToast(R.string.attachment_unabletoget)
            return
        }
        // Compression runs only when mDocUri is also set, at the level that
        // AppUtil.getImageCompressionLevel returns.
        if (AttachmentUtils.isCompressibleImage(AttachmentUtils.getFileExtension(attachmentData.mDocPath))) {
            try {
                val docUri = attachmentData.mDocUri
                if (docUri != null) {
                    val path = AppUtil.getImageCompressionLevel(appContext)
                    AttachmentUtils.compressImage(appContext, path, attachmentData.mDocPath, docUri)
                }
            } catch (e: OutOfMemoryError) {
                // On either failure, including OutOfMemoryError, only a toast is shown, and the
                // file is still submitted uncompressed.
                showToast(R.string.image_resolution_unableto_compress)
            } catch (e: Exception) {
                showToast(R.string.image_resolution_unableto_compress)
            }
        }
        // documentName comes from the URI, while fileLocalPath and fileType come from the path, so
        // both values must point to the same document.
        val attachmentDetails = AttachmentDetails()
        attachmentDetails.apply {
            fileLocalPath = attachmentData.mDocPath
            fileType = AttachmentUtils.getFileExtension(attachmentData.mDocPath)
            documentName = AttachmentUtils.getFileName(appContext, Uri.parse(attachmentData.mDocUri))
            uri = attachmentData.mDocUri
        }
        listener?.uploadAttachment(attachmentDetails)
    }

    /**
     * A fun interface, so Kotlin callers can assign a lambda as the listener.
     */
    fun interface UploadListener {
        fun uploadAttachment(attachmentDetails: AttachmentDetails)
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and onRestoreInstanceState. Only the data key is
         * read back.
         */
        private const val IS_AH_INITIALIZED = "is_upload_attachment_handler_initialized"
        private const val IS_AH_ATTACHMENT_DATA = "attachment_data"
    }
}
