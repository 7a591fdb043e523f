/*
 * Manages an attachments section. It keeps the attachment list in an AttachmentsPresenter and
 * hosts an AttachmentFragment that shows and edits that list. Create, delete and download requests
 * go out through the presenter's API controller. Fragment callbacks either call the server at once
 * (when isInstantUpdate is set) or only edit the local list. The presenter answers responses by
 * calling setAttachments, removeAttachment, showPreview and setLoading back on this class.
 * showAttachmentChooser stores which index and action to use, and onReady later reads them to
 * download or preview that attachment. Count changes are pushed to the AttachmentsListener.
 */
package attachment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.attachment.download.AttachmentPreviewHandler
import app.attachments.AttachmentFragment
import app.attachments.AttachmentListener
import app.constants.Constants
import app.databinding.AttachmentsBinding
import com.yalantis.ucrop.UCrop
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.create
import com.zoho.finance.clientapi.core.delete
import com.zoho.finance.clientapi.core.download
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.PermissionRequestHelper
import com.zoho.invoice.ui.BaseListActivity
import document.labels.DocumentLabels
import com.zoho.invoice.util.AttachmentParams
import com.zoho.invoice.util.AttachmentUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.PreferenceHelper
import java.io.File

/**
 * Serves as the presenter's AttachmentsView, the fragment's AttachmentListener and the preview
 * handler's download callback. The Bundle restores presenter state, so the chosen index, action
 * and loader flag carry over when the controller is built again.
 */
class AttachmentsController(
    instance: Any,
    bundle: Bundle?,
    val binding: AttachmentsBinding?
) : PermissionRequestHelper(instance), AttachmentsView, AttachmentListener,
    AttachmentPreviewHandler.DownloadCallback {

    private val actionTextColor = R.color.action_text_color

    var listener: AttachmentsListener? = null
    /**
     * Created on the first showAttachmentChooser call and then kept for later previews.
     */
    var chooser: AttachmentPreviewHandler? = null
    /**
     * The explicit keys are read first, and then restoreState reads the list, entity ID, module
     * and flags from the same bundle. With no bundle, the action defaults to download and the
     * index to 0.
     */
    val presenter = AttachmentsPresenter().apply {
        entityId = ""
        mAPIRequestController = ZIApiController(appContext.applicationContext)
        // The presenter itself receives the network responses, so this controller learns results
        // only through the AttachmentsView calls the presenter makes.
        mAPIRequestController?.setNetworkCallback(this)
        showingLoader = bundle?.getBoolean(Constants.isImageFragmentVisibleKey) ?: false
        attachmentIndex = bundle?.getInt(Constants.downloadImagePositionKey) ?: 0
        action = bundle?.getString("action") ?: "download"
        restoreState(bundle)
    }
    var fragment: AttachmentFragment? = null

    init {
        // Attaches first so that mView is set before any request can complete.
        presenter.attachView(this)

        binding?.title?.text = appContext.getString(R.string.zb_attachments)
        binding?.addButton?.setOnClickListener { showAttachmentChooser() }
        val context = appContext

        try {
            // A new fragment is built only when none with this tag exists. Otherwise the existing
            // one is looked up and wired to this controller.
            if (fragmentManager.findFragmentByTag("multiple_attachments") == null) {
                if (presenter.attachments == null) {
                    // The list is made non-null so that the fragment arguments and later addAll
                    // and removeAt calls have a list to act on.
                    presenter.attachments = ArrayList()
                }
                val args = buildArguments()
                val newFragment = AttachmentFragment()
                newFragment.arguments = args
                fragment = newFragment
                val transaction = fragmentManager.beginTransaction()
                // The same instance is configured through its properties right after commit, which
                // runs the transaction asynchronously.
                transaction.replace(R.id.attachment_fragment, fragment!!, "multiple_attachments").commit()
                fragment?.attachmentListener = this
                fragment?.isInstantUpdate = presenter.isInstantUpdate

                // Accent colour follows the app theme stored in the user preferences
                if (fragment != null) {
                    // With no stored value the grey theme is assumed, which gives accent_color.
                    // Any theme name not listed falls back to colorAccent.
                    val sharedPreferences = context.getSharedPreferences("UserPrefs", 0)
                    val theme = sharedPreferences.getString("app_theme", "grey_theme")
                    fragment?.accentColor = when (theme) {
                        "bankbiz_theme" -> R.color.bankbiz_primary_color
                        "grey_theme" -> R.color.accent_color
                        else -> R.color.colorAccent
                    }
                }

                // For one specific application ID, both the primary and secondary colours use the
                // action text colour.
                if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
                    fragment?.primaryColor = actionTextColor
                    fragment?.secondaryColor = actionTextColor
                }
                fragment?.isHeaderVisible = false
                fragment?.canViewDocuments = PreferenceHelper.canViewDocuments(context)
                fragment?.maxAttachmentCount = AttachmentUtil.getMaxAttachmentCount(context, presenter.moduleName)

                fragment?.let {
                    // Only the listed module names count as transaction modules. A null module
                    // name matches none of them, which gives false.
                    it.isTransactionModule = presenter.moduleName.let { mod ->
                        mod == "salesorder" || mod == "invoices" ||
                                mod == "estimates" || mod == "purchase_order" ||
                                mod == "customer_advance" || mod == "payments_received" ||
                                mod == "invoice_payment" || mod == "retainer_payment"
                    }
                }

                fragment?.setCanSendInMail(presenter.canSendInMail)
                fragment?.folderPath = AttachmentUtil.getAttachmentFolderName(isItemRelatedAttachment = false)
            } else {
                // The cast yields null when the tag belongs to another fragment type, and in that
                // case nothing is rewired.
                fragment = fragmentManager.findFragmentByTag("multiple_attachments") as? AttachmentFragment
                if (fragment != null) {
                    fragment?.attachmentListener = this
                    fragment?.entityId = presenter.entityId
                    // Reloads the presenter's restored list into the existing fragment.
                    fragment?.loadAttachments(presenter.attachments)
                    fragment?.canViewDocuments = PreferenceHelper.canViewDocuments(context)
                    fragment?.folderPath = AttachmentUtil.getAttachmentFolderName(isItemRelatedAttachment = false)
                }
            }
        } catch (e: Exception) {
            // A failure during setup is reported as a non-fatal only when analytics are enabled.
            // The constructor still goes on to restore the preview and report the count.
            val appDelegate = BaseAppDelegate.instance
            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                AppticsNonFatals.a(e, null)
            }
        }

        // Reopens the preview container if it was showing when the state was saved.
        if (presenter.showingLoader) {
            setPreviewVisible(true)
        }
        // Reports the initial count. With a null list nothing is sent.
        notifyCountChanged()
    }

    /**
     * With instant update, the new files are uploaded with request 327, and the presenter later
     * replaces the whole list with the server's documents. Otherwise they are only appended to the
     * local list, and nothing is added if that list is null.
     */
    override fun onAttachmentsChanged(attachments: ArrayList<AttachmentDetails>?) {
        if (presenter.isInstantUpdate) {
            // buildUploadParams returns the post body as first and the JSON key as second.
            val params = AttachmentParams.buildUploadParams(attachments)
            val postParams = params.first
            val jsonKey = params.second
            presenter.mAPIRequestController?.create(
                327,
                presenter.entityId,
                jsonKey,
                null,
                null,
                "attachment",
                postParams,
                DocumentLabels.getApiModuleName(presenter.moduleName)
            )
            presenter.mView?.setLoading(true)
        } else {
            attachments?.let { presenter.attachments?.addAll(it) }
            notifyCountChanged()
        }
    }

    /**
     * Acts as the deletion path. In instant mode, errorMsg carries the document ID, sent both as
     * the path argument and as document_id in the params, and a 325 success makes the presenter
     * call removeAttachment with that ID. Otherwise errorCode is used as a list index, so
     * errorCode 2 removes the third local attachment.
     */
    override fun onErrorCode(errorCode: Int, errorMsg: String?) {
        if (presenter.isInstantUpdate) {
            val params = hashMapOf<String, Any>("document_id" to (errorMsg ?: ""))
            presenter.mAPIRequestController?.delete(
                325,
                presenter.entityId,
                "",
                errorMsg ?: "",
                params,
                DocumentLabels.getApiModuleName(presenter.moduleName)
            )
            presenter.mView?.setLoading(true)
        } else {
            presenter.attachments?.removeAt(errorCode)
            notifyCountChanged()
        }
    }

    override fun onCancelled() {}

    /**
     * Replaces the entry at index with the failed file's details and keeps the list order. An
     * index at or past the size is ignored; for example, index 3 on a three-item list does
     * nothing.
     */
    override fun onAttachmentFailed(file: AttachmentDetails, index: Int) {
        val attachments = presenter.attachments ?: return
        if (attachments.size > index) {
            attachments.removeAt(index)
            attachments.add(index, file)
        }
    }

    /**
     * A missing ID or a null list leaves everything unchanged. The presenter's list is edited
     * either way, but the fragment and the count are updated only when isAdded2 returns true.
     */
    override fun removeAttachment(docID: String?) {
        val index = presenter.attachments?.indexOfFirst { it.documentID == docID } ?: -1
        if (index != -1) {
            presenter.attachments?.removeAt(index)
            if (isAdded2()) {
                (fragmentManager.findFragmentByTag("multiple_attachments") as? AttachmentFragment)?.removeAttachment(docID)
                notifyCountChanged()
            }
        }
    }

    /**
     * Stores the tapped index with the download action for onReady to read, then opens the
     * chooser.
     */
    override fun onAttachmentRemoved(details: AttachmentDetails, index: Int) {
        presenter.attachmentIndex = index
        presenter.action = "download"
        showAttachmentChooser()
    }

    /**
     * Same as above, but with the preview action, so onReady fetches into the temporary folder.
     */
    override fun onAttachmentUploaded(details: AttachmentDetails, index: Int) {
        presenter.attachmentIndex = index
        presenter.action = "preview"
        showAttachmentChooser()
    }

    /**
     * Opens a list screen of the current company's files, newest first. It passes the current
     * attachment count and sends requestCode as the maximum document count, and the launch uses
     * request code 20.
     */
    override fun openFileList(requestCode: Int) {
        val intent = Intent(appContext, BaseListActivity::class.java)
        intent.putExtra("selection", "companyID=?")
        intent.putExtra("selectionArgs", arrayOf(FinanceUtil.getCompanyID()))
        intent.putExtra("orderby", "createdtime DESC")
        intent.putExtra("entity", 348)
        intent.putExtra("title", R.string.all_files)
        intent.putExtra("emptytext", appContext.getString(R.string.inbox_docs_empty))
        intent.putExtra("fromdashboard", false)
        intent.putExtra("documentcount", presenter.attachments?.size)
        intent.putExtra("document_max_count", requestCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        launchIntent(intent, 20, null)
    }

    /**
     * Starts a crop of the source image into outputFile, launched from the host activity or
     * fragment so the result returns there with requestCode. Any other host type starts nothing.
     */
    override fun onUriReceived(sourceUri: String, outputFile: Uri, requestCode: Int) {
        val inputUri = Uri.parse(sourceUri)
        val ucrop = UCrop.of(inputUri, outputFile)
        val cropOptions = InvoiceUtil.getCropOptions(appContext)

        val origin = host
        if (origin is AppCompatActivity) {
            ucrop.withOptions(cropOptions).start(origin, requestCode)
        } else if (origin is Fragment) {
            ucrop.withOptions(cropOptions).start(appContext, origin, requestCode)
        }
    }

    override fun handleNetworkError(errorCode: Int, errorMsg: String?) {
        listener?.handleNetworkError(errorCode, errorMsg)
    }

    /**
     * A null list keeps the current one, as happens after a failed 327 upload. The fragment and
     * the count are refreshed only when isAdded2 returns true.
     */
    override fun setAttachments(attachments: ArrayList<AttachmentDetails>?) {
        attachments?.let { presenter.attachments = it }
        if (isAdded2()) {
            (fragmentManager.findFragmentByTag("multiple_attachments") as? AttachmentFragment)
                ?.setAttachments(presenter.attachments)
            notifyCountChanged()
        }
    }

    /**
     * While loading, INVISIBLE keeps the content's layout space. Afterwards the progress bar
     * becomes GONE.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding?.progressBar?.visibility = View.VISIBLE
            binding?.content?.visibility = View.INVISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
            binding?.content?.visibility = View.VISIBLE
        }
    }

    /**
     * The last argument is true only for the preview action, so a download opens with false.
     */
    override fun showPreview(localUri: String?, fileUri: String?) {
        if (isAdded2()) {
            setLoading(false)
            chooser?.openPreview(localUri, fileUri, presenter.action == "preview")
        }
    }

    override fun onReady(entity: String) {
        val attachmentList = presenter.attachments
        // Returns when there is no attachment at attachmentIndex (the section's button before any file is attached).
        val attachment = attachmentList?.getOrNull(presenter.attachmentIndex) ?: return

        // A blank local path means the file must be fetched first. The download response reaches
        // showPreview through the presenter.
        if (TextUtils.isEmpty(attachment.fileLocalPath)) {
            val downloadParams = HashMap<String, Any>()
            // Previews go to a temporary folder, and downloads go to the regular one.
            downloadParams["folderName"] = AttachmentUtil.getAttachmentFolderName(
                isTemporarySource = presenter.action == "preview", isItemRelatedAttachment = false
            )

            // Preview uses 481 for files from documents and 482 otherwise. Download uses 480 for
            // files from documents, and every other case, such as downloading a non-document file,
            // uses 324. The presenter handles all four IDs the same way.
            val requestId = when {
                presenter.action == "preview" -> if (attachment.isAttachmentFromDocuments) 481 else 482
                presenter.action == "download" && attachment.isAttachmentFromDocuments -> 480
                else -> 324
            }

            presenter.mAPIRequestController?.download(
                requestId,
                presenter.entityId,
                attachment.fileType,
                attachment.documentID,
                attachment.documentName,
                downloadParams,
                DocumentLabels.getApiModuleName(presenter.moduleName)
            )
            presenter.mView?.setLoading(true)
        } else {
            if (presenter.action == "preview") {
                // Resolves the URI and path of a temporary copy from the stored uri. An empty path
                // leads to an error dialog whose click handler gets the local file instead.
                val previewPair = AttachmentUtils.getDocumentUriAndPath(
                    AttachmentUtil.getAttachmentFolderName(isTemporarySource = true),
                    attachment.documentName, appContext, null, Uri.parse(attachment.uri)
                )

                val pair1 = previewPair.first
                val pair2 = previewPair.second

                if (TextUtils.isEmpty(pair2)) {
                    val file = File(attachment.fileLocalPath ?: return)
                    DialogHelper.showConfirmDialogWithDefaults(
                        appContext, "", appContext.getString(R.string.attachment_preview_error),
                        R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                        OpenFileClickListener(this, file), null
                    )
                } else {
                    // The resolved path is passed as localUri and the resolved URI as fileUri.
                    showPreview(pair2, pair1.toString())
                }
            } else {
                showPreview(attachment.fileLocalPath, attachment.uri)
            }
        }
    }

    fun showAttachmentChooser() {
        if (chooser == null) {
            // The handler is created once and reused. Its request code is reapplied on every call.
            chooser = AttachmentPreviewHandler(host).apply {
                callback = this@AttachmentsController
            }
        }
        chooser?.requestCode = 94
        chooser?.startDownload()
    }

    /**
     * These are the arguments for a newly created fragment: the serialized current list, the
     * entity ID, the API module name, a fixed API root and a size label.
     */
    fun buildArguments(): Bundle {
        val args = Bundle()
        args.putSerializable("Attachments", presenter.attachments)
        args.putString("entity_id", presenter.entityId)
        args.putString("api_root", "api/v3/")
        args.putString("module", DocumentLabels.getApiModuleName(presenter.moduleName))
        args.putString("file_size", "10 MB")
        return args
    }

    /**
     * showingLoader mirrors the container's visibility. The constructor reads that flag back from
     * the bundle to reopen the container.
     */
    fun setPreviewVisible(visible: Boolean) {
        if (visible) {
            binding?.previewContainer?.visibility = View.VISIBLE
            presenter.showingLoader = true
        } else {
            binding?.previewContainer?.visibility = View.GONE
            presenter.showingLoader = false
        }
    }

    /**
     * Nothing is sent when the list is null or no listener is set.
     */
    fun notifyCountChanged() {
        presenter.attachments?.size?.let { listener?.onAttachmentCountChanged(it) }
    }

    /**
     * Implemented by the owner to follow the attachment count and to handle the network errors the
     * presenter reports.
     */
    interface AttachmentsListener {
        fun onAttachmentCountChanged(count: Int)
        fun handleNetworkError(errorCode: Int, errorMsg: String?)
    }
}
