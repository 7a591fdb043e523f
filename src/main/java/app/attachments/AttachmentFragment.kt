package app.attachments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.ViewClickListener
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.getAttachmentDrawable
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.PermissionRequestHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A record's attachments, one page each (attachment.AttachmentFragment, which reaches this
 * fragment as its parent), with the position, an add button (camera or file) and a delete button.
 * What is added, deleted, previewed or downloaded is reported to attachmentListener, the host that
 * talks to the server.
 */
class AttachmentFragment : Fragment() {

    @JvmField
    var attachmentList: ArrayList<AttachmentDetails>? = null

    @JvmField
    var attachmentListener: AttachmentListener? = null

    /**
     * With instant updates the host deletes the document on the server and then removes it here
     * (removeAttachment); otherwise the page is dropped at once.
     */
    @JvmField
    var notifyListenerOnly = false

    var isInstantUpdate: Boolean
        get() = notifyListenerOnly
        set(value) {
            notifyListenerOnly = value
        }

    var accentColor = R.color.accent_color
    var primaryColor = R.color.common_value_color
    var secondaryColor = R.color.common_value_color
    var isHeaderVisible = true
    var canViewDocuments = true
    var maxAttachmentCount = 5
    var isTransactionModule = false

    /** The app folder that picked and captured files are copied to. */
    var folderPath: String? = null
    var entityId: String? = null

    /** The view the add menu opens on. */
    var anchorView: View? = null
    private var canSendInMail = false
    private var pendingCapture: Pair<Uri?, String?>? = null

    private var pager: ViewPager2? = null
    private var countView: TextView? = null
    private var emptyView: TextView? = null
    private var deleteButton: ImageButton? = null

    /** Downloads the attachment on the current page. */
    val downloadClickListener = View.OnClickListener { requestDocument(false, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val given = arguments?.getSerializable("Attachments") as? ArrayList<AttachmentDetails>
        // A copy: the host keeps its own list, which it adds to and removes from as told.
        attachmentList = attachmentList ?: ArrayList(given.orEmpty())
        entityId = entityId ?: arguments?.getString("entity_id")
        // The photo being taken, when the screen was made again behind the camera (the phone turned there).
        pendingCapture = savedInstanceState?.getStringArray("pending_capture")?.let { Pair(it[0]?.let(Uri::parse), it[1]) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingCapture?.let { outState.putStringArray("pending_capture", arrayOf(it.first?.toString(), it.second)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.zf_multiple_attachments, container, false)
        view.findViewById<View>(R.id.attachments_header)!!.visibility = if (isHeaderVisible) View.VISIBLE else View.GONE
        countView = view.findViewById<TextView>(R.id.attachment_count)?.apply {
            setTextColor(ContextCompat.getColor(view.context, primaryColor))
        }
        emptyView = view.findViewById(R.id.no_attachments)
        val addButton = view.findViewById<Button>(R.id.add_attachment)!!
        addButton.setTextColor(ContextCompat.getColor(view.context, accentColor))
        addButton.setOnClickListener(ViewClickListener(this, 5))
        registerForContextMenu(addButton)
        deleteButton = view.findViewById<ImageButton>(R.id.delete_attachment)?.apply {
            setColorFilter(ContextCompat.getColor(view.context, secondaryColor))
            setOnClickListener { confirmDelete() }
        }
        pager = view.findViewById<ViewPager2>(R.id.attachment_pager)!!.apply {
            adapter = PagesAdapter()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    showCount()
                    attachmentListener?.onAttachmentPositionChanged(position)
                }
            })
        }
        refresh()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pager = null
        countView = null
        emptyView = null
        deleteButton = null
    }

    fun getBaseActivity(): FragmentActivity = requireActivity()

    fun getSelectedPosition(): Int = pager?.currentItem ?: 0

    fun setCanSendInMail(canSend: Boolean) {
        canSendInMail = canSend
    }

    fun loadAttachments(attachments: ArrayList<AttachmentDetails>?) {
        attachmentList = ArrayList(attachments.orEmpty())
        refresh()
    }

    fun setAttachments(attachments: ArrayList<AttachmentDetails>?) = loadAttachments(attachments)

    /** Drops the attachment with this document id, as the host reports after deleting it. */
    fun removeAttachment(documentId: String?) {
        val list = attachmentList ?: return
        val index = list.indexOfFirst { it.documentID == documentId }
        if (index != -1) {
            list.removeAt(index)
            refresh()
        }
    }

    /** The delete of the current page, once the host has been told: the page is dropped here. */
    fun handleDocument(documentId: String?) {
        val list = attachmentList ?: return
        val index = getSelectedPosition()
        if (index in list.indices) {
            list.removeAt(index)
            refresh()
        }
    }

    /** isPreview false downloads the document, true opens it; docId picks the page (else the current one). */
    fun loadImage(isPreview: Boolean, docId: String?) = requestDocument(isPreview, docId)

    /** Opens a file that has no in-app page view (audio, video and other documents). */
    @JvmOverloads
    fun showVideo(url: String?, docId: String?, fileName: String?, extension: String? = null) = requestDocument(true, docId)

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.f2_pick_file)), PICK_FILE)
    }

    private fun openCamera() {
        // The manifest declares the camera, so Android refuses the capture intent until it is allowed.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequestHelper(this).showPermissionDialog(3, CAMERA_PERMISSION, null)
            return
        }
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg"
        val target = AttachmentUtils.getDocumentUriAndPath(folderPath, name, requireContext())
        val uri = target.first ?: return
        pendingCapture = target
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, CAPTURE_IMAGE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CAMERA_PERMISSION) return
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) openCamera()
        else PermissionRequestHelper(this).showPermissionSnackbar(view, R.string.camera_permission_not_granted, CAMERA_PERMISSION, null)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menu.add(Menu.NONE, CAPTURE_IMAGE, 0, R.string.f2_take_photo)
        menu.add(Menu.NONE, PICK_FILE, 1, R.string.f2_pick_file)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            CAPTURE_IMAGE -> openCamera()
            PICK_FILE -> openFilePicker()
            else -> return super.onContextItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == PICK_FILE || requestCode == CAPTURE_IMAGE) attachmentListener?.onCancelled()
            return
        }
        when (requestCode) {
            PICK_FILE -> {
                val source = data?.data ?: return
                val context = requireContext()
                addAttachment(AttachmentUtils.getDocumentUriAndPath(folderPath, AttachmentUtils.getFileName(context, source), context, null, source))
            }
            CAPTURE_IMAGE -> pendingCapture?.let { addAttachment(it) }
        }
        pendingCapture = null
    }

    private fun addAttachment(file: Pair<Uri?, String?>) {
        val path = file.second ?: return
        val details = AttachmentDetails(
            documentName = java.io.File(path).name,
            fileType = AttachmentUtils.getFileExtension(path),
            uri = file.first?.toString(),
        ).apply { fileLocalPath = path }
        val list = attachmentList ?: ArrayList<AttachmentDetails>().also { attachmentList = it }
        list.add(details)
        refresh()
        pager?.currentItem = list.size - 1
        attachmentListener?.onAttachmentsChanged(arrayListOf(details))
    }

    private fun confirmDelete() {
        if (attachmentList.isNullOrEmpty()) return
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.f2_delete_attachment_confirmation)
            .setPositiveButton(R.string.f2_delete_link, AttachmentClickListener(this))
            .setNegativeButton(R.string.zohoinvoice_android_common_cancel, null)
            .show()
    }

    /**
     * The host's listener downloads a document on onAttachmentRemoved and previews it on
     * onAttachmentUploaded (AttachmentsController handles them so).
     */
    private fun requestDocument(preview: Boolean, docId: String?) {
        if (!canViewDocuments) return
        val list = attachmentList ?: return
        val index = list.indexOfFirst { docId != null && it.documentID == docId }.takeIf { it != -1 } ?: getSelectedPosition()
        val details = list.getOrNull(index) ?: return
        if (preview) attachmentListener?.onAttachmentUploaded(details, index)
        else attachmentListener?.onAttachmentRemoved(details, index)
    }

    private fun refresh() {
        pager?.adapter?.notifyDataSetChanged()
        val empty = attachmentList.isNullOrEmpty()
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        pager?.visibility = if (empty) View.GONE else View.VISIBLE
        deleteButton?.visibility = if (empty) View.GONE else View.VISIBLE
        showCount()
    }

    private fun showCount() {
        val size = attachmentList?.size ?: 0
        countView?.text = if (size == 0) "" else getString(R.string.f2_attachment_count, getSelectedPosition() + 1, size)
    }

    /** A page's arguments, as attachment.AttachmentFragment reads them. */
    private fun pageArguments(details: AttachmentDetails): Bundle {
        val extension = details.fileType ?: AttachmentUtils.getFileExtension(details.documentName)
        // A stored document is fetched from the record's documents; a local file has no url.
        val url = details.documentID?.let {
            ZIApiController.baseUrl() + (arguments?.getString("module") ?: "") + "/" + entityId + "/documents/" + it
        }
        return Bundle().apply {
            putString("file_extnsn", extension)
            putInt("file_type_resource_id", extension.getAttachmentDrawable())
            putString("url", url)
            putString("docPath", details.fileLocalPath)
            putString("docId", details.documentID)
            putString("file_name", details.documentName)
            putString("uri", details.uri ?: "")
            putInt("color", accentColor)
            putBoolean("can_show_in_portal", details.isCan_show_in_portal)
            putBoolean("can_show_in_portal_layout", isTransactionModule)
        }
    }

    private inner class PagesAdapter : FragmentStateAdapter(this@AttachmentFragment) {
        override fun getItemCount(): Int = attachmentList?.size ?: 0

        // Ids follow the attachment, so a deleted page is not shown again for its neighbour.
        override fun getItemId(position: Int): Long = System.identityHashCode(attachmentList!![position]).toLong()

        override fun containsItem(itemId: Long): Boolean =
            attachmentList?.any { System.identityHashCode(it).toLong() == itemId } == true

        override fun createFragment(position: Int): Fragment {
            val details = attachmentList!![position]
            return attachment.AttachmentFragment().apply {
                arguments = pageArguments(details)
                onPortalCheckChanged = { _, checked -> details.isCan_show_in_portal = checked }
            }
        }
    }

    companion object {
        private const val PICK_FILE = 45
        private const val CAPTURE_IMAGE = 44
        private const val CAMERA_PERMISSION = 43
    }
}
