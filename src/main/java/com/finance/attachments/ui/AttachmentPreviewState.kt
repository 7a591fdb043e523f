/*
 * Holds the Compose state for an attachment preview: the shown items, the selected one, the last
 * UI event and the callbacks a host wires in. Each incoming AttachmentDetails becomes an
 * AttachmentDetails2 through createAttachmentItem, which adds a server image URL for stored
 * images. Picked, captured or received files enter through handleSelectedFile, handleFilesPicked
 * and handleReceivedAttachment; these change the list, pass the files to the host's callbacks, or
 * both, and handleFilesPicked compresses images first. Selection goes through selectedPosition,
 * which keeps selectedIndex and selectedAttachment in step, and downloadAttachment fetches the
 * selected item with the system download service.
 */
package com.finance.attachments.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import approvals.ApproverDetailsAction
import com.google.gson.Gson
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.FinanceUtil
import java.io.File

/**
 * initialIndex is read once, at construction, to seed the selection; canEdit seeds canEditState
 * and every item's canDelete.
 */
@Stable
class AttachmentPreviewState(
    approverDetails: ApproverDetailsAction?,
    val maxCount: Int,
    val entityId: String,
    val entityType: String,
    var initialIndex: Int,
    val moduleName: String,
    val isPrivate: Boolean,
    val canEdit: Boolean,
    val isPortalEnabled: Boolean,
    val context: Context,
    private val apiPath: String,
    private val apiSuffix: String
) {
    /**
     * Holds the last event sent; the default state policy compares by equality, so sending the
     * same event twice in a row notifies observers only once.
     */
    val uiState = mutableStateOf<AttachmentEvent>(AttachmentEvent.Idle)
    var onAction: ((AttachmentAction) -> Unit) = { _ -> }
    /**
     * The items the viewer shows, in display order; every entry is built by createAttachmentItem.
     */
    val attachments = mutableStateListOf<AttachmentDetails2>()

    /** The files this state was made with, as their holder keeps them (the custom module form deletes by them). */
    val sourceAttachments = approverDetails?.attachments.orEmpty().toList()

    // The initial attachments are loaded before the selected one is resolved.
    init {
        approverDetails?.attachments?.forEach {
            attachments.add(createAttachmentItem(it))
        }
    }

    val canEditState = mutableStateOf(canEdit)
    /**
     * Null when initialIndex is outside the list, for example index 0 with no attachments.
     */
    val selectedAttachment = mutableStateOf(
        attachments.getOrNull(initialIndex)
    )
    /**
     * The last path handleSelectedFile received, stored even when it was empty.
     */
    var localPath: String? = null
    var pendingIndex = -1
    var selectedIndex by mutableIntStateOf(initialIndex)
    /** The previewed attachment's position, as the viewer's thumbnails set it: setting it selects that attachment. */
    val selectedPosition = object : MutableState<Int> {
        override var value: Int
            get() = selectedIndex
            set(position) {
                selectedIndex = position
                selectedAttachment.value = attachments.getOrNull(position)
            }
        override fun component1() = value
        override fun component2(): (Int) -> Unit = { value = it }
    }
    var acceptedMimeTypes = listOf("*/*")
    var allowedMimeTypes: List<String>
        get() = acceptedMimeTypes
        set(value) { acceptedMimeTypes = value }

    /** The custom module form's callbacks: a file removed from, and files picked for, this state. */
    var onAttachmentDelete: ((AttachmentDetails) -> Unit)? = null
    var onAttachmentsPicked: ((List<AttachmentDetails>) -> Unit)? = null
    /** The attachment a pick or capture is for, under the name the action handler reads. */
    val currentIndex: Int get() = selectedIndex

    /**
     * Called by handleReceivedAttachment for images, with the source uri as text, a fresh temp
     * picture uri and the value 99.
     */
    var onCaptured: ((String, Uri, Int) -> Unit)? = null
    var onReset: (() -> Unit)? = null
    /**
     * Gets the files handleReceivedAttachment added, a non-preview pick from handleSelectedFile,
     * and picked files when onAttachmentsPicked is null.
     */
    var onAttachmentsChanged: ((ArrayList<AttachmentDetails>) -> Unit)? = null
    var onTitleChanged: ((Int) -> Unit) = {}
    /** Moves the focus to the title field when editing turns on (the host sets it). */
    var focusRequester: ((Boolean) -> Unit) = {}
    val onDismiss: () -> Unit = {}

    /**
     * Example: with maxCount 3, three items already reach the limit; a maxCount of 0 or less is
     * always reached.
     */
    fun isLimitReached() = attachments.size >= maxCount

    /**
     * Only the six listed spellings count as images, so a type such as "Jpeg" gets no URL and no
     * local path; the URL is built only when documentID is non-empty, so a file not yet on the
     * server has an empty bitmapUrl.
     */
    private fun createAttachmentItem(details: AttachmentDetails): AttachmentDetails2 {
        var bitmampURl = ""
        var auritylocalPath = ""

        if (details.fileType in listOf("JPG", "PNG", "jpg", "png", "JPEG", "jpeg")) {
            auritylocalPath = if (!TextUtils.isEmpty(details.fileLocalPath)) details.fileLocalPath!! else ""
            if(!TextUtils.isEmpty(details.documentID)) {
                bitmampURl = FinanceUtil.buildAttachmentUrl(
                    context,
                    entityId, entityType,
                    apiPath, details.documentID,
                    apiSuffix)
            }
        }
        // A null uri becomes Uri.EMPTY, and canDelete takes the constructor's canEdit, not the
        // current canEditState.
        return AttachmentDetails2(
            fileType = details.fileType,
            bitmapUrl = bitmampURl,
            localPath = auritylocalPath,
            documentID = details.documentID,
            documentName = details.documentName,
            uri = if(details.uri == null) Uri.EMPTY else Uri.parse(details.uri),
            fileSize = AttachmentUtils.fileTypeCodeOf(details.fileType),
            canShowInPortal = details.isCan_show_in_portal,
            canDelete = canEdit
        )
    }

    /**
     * Reads the resolution from the UserPrefs preferences, 30 when unset, and acts only when the
     * path's type counts as an image.
     */
    fun compressAndStoreImage(fileLocalPath: String?, fileUri: String?) {
        val share: SharedPreferences =
            context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        if (AttachmentUtils.isImageType(AttachmentUtils.fileTypeOf(fileLocalPath))) {
            try {
                AttachmentUtils.saveCompressedImage(
                    context,
                    share.getInt("image_resolution", 30),
                    fileLocalPath,
                    fileUri
                )
            } catch (e: Exception) {
                // Failures are swallowed; they are reported as non-fatal only when the app
                // delegate exists and reporting is on.
                val appDelegate = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                    AppticsNonFatals.a(e, null)
                }
            }
        }
    }

    /**
     * The file lives in the app's external Pictures folder under the uri's document name; an
     * existing file of that name is deleted, so the returned uri points to a new empty file, and
     * an IOException from createNewFile reaches the caller.
     */
    fun createTempPictureUri(filename: Uri?): Uri {
        val file = File(
            context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            ), AttachmentUtils.documentNameOf(context, filename)
        )
        if (file.exists()) file.delete()
        file.createNewFile()
        return Uri.fromFile(file)
    }

    fun handleSelectedFile(
        selectedUri: Uri?,
        isDocumentPreview: Boolean,
        absolutePath: String?
    ) {

        // This local list shadows the property; this.attachments below is the state's own list.
        val attachments = ArrayList<AttachmentDetails>()
        val attachmentDetails = AttachmentDetails()
        localPath = absolutePath
        // An empty or null path only shows a toast; nothing is added or reported.
        if (TextUtils.isEmpty(localPath)) {
            Toast.makeText(context, R.string.attachment_unabletoget, Toast.LENGTH_SHORT).show()
        } else {
            attachmentDetails.fileLocalPath = localPath
            attachmentDetails.fileType = AttachmentUtils.fileTypeOf(localPath)
            attachmentDetails.uri = selectedUri.toString()
            attachmentDetails.documentName = AttachmentUtils.documentNameOf(context, selectedUri)
            attachments.add(attachmentDetails)

            // In document preview the pick replaces the first item, and only when one exists; with
            // an empty list the file is dropped.
            if (isDocumentPreview) {
                if (this.attachments.size > 0) {
                    val attachmentItem = createAttachmentItem(attachmentDetails)
                    this.attachments.removeAt(0)
                    this.attachments.add(0, attachmentItem)
                }
            } else {
                // Outside preview the state's list is left as it is and the host gets the one-item
                // list.
                onAttachmentsChanged?.invoke(attachments)
            }
        }


    }

    fun handleFilesPicked(filesList: ArrayList<AttachmentDetails>) {
        // An empty list only shows the toast.
        if (filesList.size > 0) {
            for (details in filesList) {
                compressAndStoreImage(details.fileLocalPath, details.uri)
            }

            // When onAttachmentsPicked is set its call returns Unit, which is not null, so
            // onAttachmentsChanged is skipped; only a null onAttachmentsPicked lets the fallback
            // run, and neither adds to attachments here.
            onAttachmentsPicked?.invoke(filesList) ?: onAttachmentsChanged?.invoke(filesList)
        } else {
            Toast.makeText(context, R.string.attachment_unabletoget, Toast.LENGTH_SHORT).show()
        }
    }

    // Images with a uri go to the capture callback first; anything else is added directly.
    fun handleReceivedAttachment(
        attachmentsList: ArrayList<AttachmentDetails>?,
        filePath: String?,
        fileUri: Uri?
    ) {
        // The extension comes from the path, not the uri; with no path it is empty and the image
        // branch cannot be taken.
        val extension = if (!TextUtils.isEmpty(filePath)) {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(filePath)).toString())
        } else ""

        // Image case: nothing is added; the capture callback gets the source as text and a fresh
        // temp file uri.
        if ((extension == "jpg" || extension == "png" || extension == "jpeg") && fileUri != null) {
            val path = fileUri.toString()
            val pictureUri: Uri = createTempPictureUri(fileUri)
            onCaptured?.invoke(path, pictureUri, 99)
        } else if (fileUri != null) {
            // A non-image with an empty path builds an empty list, so nothing is added and the
            // callback gets an empty list.
            appendAttachments(buildAttachmentList(fileUri, filePath))
            onAttachmentsChanged?.invoke(buildAttachmentList(fileUri, filePath))
        } else if (attachmentsList != null) {
            // The given list is used only when fileUri is null; with both null the call does
            // nothing.
            appendAttachments(attachmentsList)
            onAttachmentsChanged?.invoke(attachmentsList)
        }
    }

    /**
     * Adds at the end in the given order: position starts at the current size, so two items plus
     * three new ones fill indexes 2 to 4; maxCount is not checked here.
     */
    private fun appendAttachments(attachmentDetailsList: ArrayList<AttachmentDetails>) {
        var position: Int = attachments.size
        for (i in attachmentDetailsList.indices) {
            val attachmentItem = createAttachmentItem(attachmentDetailsList[i])
            attachments.add(position++, attachmentItem)
        }
    }

    /**
     * Returns an empty list when imagePath is empty, else one entry built from the path and the
     * uri.
     */
    private fun buildAttachmentList(imageUri: Uri, imagePath: String?): ArrayList<AttachmentDetails> {
        val attachmentList = ArrayList<AttachmentDetails>()
        if (!TextUtils.isEmpty(imagePath)) {
            val attachment = AttachmentDetails()
            attachment.fileLocalPath = imagePath
            attachment.uri = imageUri.toString()
            attachment.fileType = AttachmentUtils.fileTypeOf(imagePath)
            attachment.documentName = AttachmentUtils.documentNameOf(context, imageUri)
            attachmentList.add(attachment)
        }
        return attachmentList
    }

    /** Hides the soft keyboard, as the attachment menu opens. */
    fun hideKeyboard() {
        // Does nothing unless the context is an Activity with a focused view.
        val view = (context as? Activity)?.currentFocus ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The attachment menu's camera tile: the camera opens where the device has one, else [pickFile] picks a file. */
    fun openCamera(pickFile: (() -> Unit)?) {
        // With no camera and a null pickFile nothing happens; opening the camera is left to
        // whatever observes uiState.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) sendEvent(AttachmentEvent.OpenCamera) else pickFile?.invoke()
    }

    /** The attachment menu's file tile: [pickFile] opens the file picker. */
    fun openFilePicker(pickFile: (() -> Unit)?) {
        pickFile?.invoke()
    }

    fun setUiState(newState: AttachmentEvent) {
        uiState.value = newState
    }

    /**
     * Same as setUiState; both write uiState.
     */
    fun sendEvent(event: AttachmentEvent) = setUiState(event)

    /** The portal row and the viewer's Preview button: turns showing the attachment in the portal on or off. */
    fun onAction() {
        // Flips canEditState, which starts at the constructor's canEdit; items already built keep
        // their canDelete.
        canEditState.value = !canEditState.value
    }

    /** Downloads the selected attachment from the server into the device's Downloads folder. */
    fun downloadAttachment() {
        // No selection means no download.
        val attachment = selectedAttachment.value ?: return
        // The same URL createAttachmentItem builds for image thumbnails, here for any file type.
        val url = FinanceUtil.buildAttachmentUrl(context, entityId, entityType, apiPath, attachment.documentID, apiSuffix)
        // The saved name is documentName, else documentID, else empty; the notification stays
        // visible while running and after completion, and the bearer header is added only when a
        // token is available.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(attachment.documentName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachment.documentName ?: attachment.documentID.orEmpty())
        (IAMOAuth2SDK.getInstance(context) as IAMOAuth2SDKImpl).accessToken()?.let { request.addRequestHeader("Authorization", "Bearer $it") }
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    companion object {
        /**
         * The shared Gson that the saver in rememberAttachmentState writes its JSON with.
         */
        val gson: Gson = BaseAppDelegate.gson
        fun checkStorageAvailable(context: Context): Boolean {
            val storageStatus: Int = FinanceUtil.getStorageStatus()
            // 0 means storage is usable; 1 shows the no-SD message and any other non-zero value
            // the general storage error, both returning false.
            if (storageStatus != 0) {
                val msg = context.getString(
                    if (storageStatus == 1) R.string.zohoinvoice_android_common_storage_nosd_error else R.string.zohoinvoice_android_common_storage_error
                )
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                return false
            }
            return true
        }
    }
}
