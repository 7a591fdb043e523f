/*
 * Shows one attachment inside a parent app.attachments.AttachmentFragment. onCreate reads the file
 * details from the arguments; onCreateView inflates the layout, builds ActivityBinding, shows
 * either a download or a preview button, and then loads an image or shows a file-type icon. Image
 * loads report to imageLoadListener, which switches between the image and the error text. Clicks
 * on the image and on both buttons are delegated to the parent fragment, so this fragment must be
 * its child or the casts fail. An optional portal checkbox reports changes through
 * PortalCheckChangeListener.
 */
package attachment

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Callback
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.ImageLoader
import databinding.ActivityBinding
import app.attachments.AttachmentFragment as ZFMultipleAttachmentFragment

class AttachmentFragment : Fragment() {
    /**
     * Set in onCreateView; stays null until the view has been created.
     */
    var binding: ActivityBinding? = null
    lateinit var mActivity: FragmentActivity
    private var fileExtension: String? = null
    /**
     * Drawable resource for the file-type icon; 0 when the argument is absent.
     */
    private var fileTypeResId = 0
    var url: String? = null
    var docPath: String? = null
    private var docId: String? = null
    private var fileName: String? = null
    var imageView: ImageView? = null
    var errorInfoView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var documentLayout: LinearLayout? = null
    var fileTypeIcon: ImageView? = null
    private var fileUri: Uri? = null
    /**
     * A colour resource ID, resolved with ContextCompat only when applied to the buttons.
     */
    private var placeholderColor = R.color.black_semi_transparent

    /**
     * Initial checked state of the portal checkbox; canShowInPortalLayout decides whether the
     * checkbox is shown at all.
     */
    private var canShowInPortal: Boolean = false
    private var canShowInPortalLayout: Boolean = false
    var onPortalCheckChanged: ((String, Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached; mActivity is used later to
        // resolve colours.
        mActivity = requireActivity()
        fileExtension = arguments?.getString("file_extnsn")
        // The ?: 0 covers a null arguments bundle; a missing key also yields 0 from getInt.
        fileTypeResId = arguments?.getInt("file_type_resource_id") ?: 0
        url = arguments?.getString("url")
        docPath = arguments?.getString("docPath")
        docId = arguments?.getString("docId")
        fileName = arguments?.getString("file_name")
        fileUri = Uri.parse(arguments?.getString("uri"))
        // Falls back to black_semi_transparent both when the key is missing and when there are no
        // arguments at all.
        placeholderColor = arguments?.getInt("color", R.color.black_semi_transparent) ?: R.color.black_semi_transparent
        // Comparing with true turns a null bundle into false.
        canShowInPortal = arguments?.getBoolean("can_show_in_portal") == true
        canShowInPortalLayout = arguments?.getBoolean("can_show_in_portal_layout") == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the root must be a LinearLayout for the
        // cast into ActivityBinding.
        val view = inflater.inflate(R.layout.attachment, container, false)
        // Reports the first required view that the layout lacks
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Each required child is looked up by ID, and a missing one throws NullPointerException
        // naming its resource.
        val attachmentViewLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.attachment_view_layout)
            ?: throw missingView(R.id.attachment_view_layout)
        val docName = ViewBindings.findChildViewById<TextView>(view, R.id.doc_name)
            ?: throw missingView(R.id.doc_name)
        val documentLayoutView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.document_layout)
            ?: throw missingView(R.id.document_layout)
        val downloadButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.download_button)
            ?: throw missingView(R.id.download_button)
        val errorInfo = ViewBindings.findChildViewById<TextView>(view, R.id.error_info)
            ?: throw missingView(R.id.error_info)
        val fileTypeIconView = ViewBindings.findChildViewById<ImageView>(view, R.id.file_type_icon)
            ?: throw missingView(R.id.file_type_icon)
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
            ?: throw missingView(R.id.image)
        val portalDisplayCheckbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.portal_display_checkbox)
            ?: throw missingView(R.id.portal_display_checkbox)
        val previewButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.preview_button)
            ?: throw missingView(R.id.preview_button)
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            ?: throw missingView(R.id.progressBar)
        binding = ActivityBinding(
            view as LinearLayout,
            attachmentViewLayout,
            docName,
            documentLayoutView,
            downloadButton,
            errorInfo,
            fileTypeIconView,
            image,
            portalDisplayCheckbox,
            previewButton,
            progress
        )
        // Views are also kept in fields so the click listeners and the image callback can reach
        // them.
        imageView = image
        progressBar = progress
        errorInfoView = errorInfo
        documentLayout = documentLayoutView
        fileTypeIcon = fileTypeIconView
        imageView?.setOnClickListener(onDownloadClick)
        binding?.previewButton?.setOnClickListener(onPreviewClick)
        // Reuses the parent fragment's listener; this cast fails if the parent is not that
        // fragment type.
        binding?.downloadButton?.setOnClickListener((parentFragment as ZFMultipleAttachmentFragment).downloadClickListener)
        // Download-only extensions show only the download button, and all others show only
        // preview. The visible button takes placeholderColor as its text colour and, if its
        // background is a GradientDrawable, a 4-pixel border in that colour.
        if (AttachmentUtils.isDownloadOnlyExtension(fileExtension)) {
            binding?.downloadButton?.isVisible = true
            binding?.previewButton?.isVisible = false
            binding?.downloadButton?.setTextColor(ContextCompat.getColor(mActivity, placeholderColor))
            val gd = binding?.downloadButton?.background as? GradientDrawable
            gd?.setStroke(
                4,
                ContextCompat.getColor(mActivity, placeholderColor)
            ) // set the border color
        } else {
            binding?.downloadButton?.isVisible = false
            binding?.previewButton?.isVisible = true
            binding?.previewButton?.setTextColor(ContextCompat.getColor(mActivity, placeholderColor))
            val gd = binding?.previewButton?.background as? GradientDrawable
            gd?.setStroke(
                4,
                ContextCompat.getColor(mActivity, placeholderColor)
            ) // set the border color
        }
        // Source selection follows: with no url the local docPath decides; with a url only image
        // urls are loaded.
        binding?.docName?.text = fileName
        if (url.isNullOrEmpty()) {
            // With neither url nor docPath there is nothing to load, so the file-type icon is
            // shown and the spinner is hidden.
            if (docPath.isNullOrEmpty()) {
                fileTypeIcon!!.setImageResource(fileTypeResId)
                documentLayout!!.isVisible = true
                progressBar?.isVisible = false
            } else if (AttachmentUtils.isImageFile(docPath)) {
                // A local image is loaded from fileUri rather than from docPath, with image type
                // 2.
                imageView?.let {
                    ImageLoader.loadImage(
                        imageView = it,
                        imageType = 2,
                        imageUri = fileUri.toString(),
                        callback = imageLoadListener,
                    )
                }
            } else {
                // A local non-image file falls back to the icon, as in the empty case.
                fileTypeIcon!!.setImageResource(fileTypeResId)
                documentLayout!!.isVisible = true
                progressBar?.isVisible = false
            }
        } else {
            // Example: an https url whose fileTypeResId is ic_file_type_image loads with type 0
            // and this activity as context; both conditions must hold.
            if (url!!.startsWith("https://") && fileTypeResId == R.drawable.ic_file_type_image) {
                imageView?.let {
                    // The offline NetworkPolicy asks Picasso to serve the image from its cache
                    // without using the network.
                    ImageLoader.loadImage(
                    imageView = it,
                    imageType = 0,
                    imageUri = url!!,
                    networkPolicy = NetworkPolicy.OFFLINE,
                    context = mActivity,
                    callback = imageLoadListener
                )
                }
            } else if (AttachmentUtils.isImageFile(url)) {
                // Image urls that fail the https-and-image-icon test load with type 3 and no
                // context. A url that fails isImageFile gets no load call and no view changes
                // here.
                imageView?.let {
                    ImageLoader.loadImage(
                    imageView = it,
                    imageType = 3,
                    imageUri = url!!,
                    networkPolicy = NetworkPolicy.OFFLINE,
                    callback = imageLoadListener
                )
                }
            }
        }
        // The checkbox starts checked according to canShowInPortal and is tinted zf_black_1 when
        // checked and gray when unchecked.
        if (canShowInPortalLayout) {
            binding?.portalDisplayCheckbox?.isVisible = canShowInPortalLayout
            binding?.portalDisplayCheckbox?.isChecked = canShowInPortal
            binding?.portalDisplayCheckbox?.setOnCheckedChangeListener(PortalCheckChangeListener(this))
            // State sets pair with colours by index, and the negated attribute in the second set
            // matches the unchecked state.
            binding?.portalDisplayCheckbox?.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.zf_black_1
                    ),
                    ContextCompat.getColor(requireContext(), R.color.gray)
                )
            )
        }
        // Returns the inflated root, which is non-null because binding was just assigned.
        return binding?.root
    }

    /**
     * Tapping the image: with no docPath the parent loads the image for docId, passing false; with
     * an image docPath the parent's download listener runs; a non-image docPath does nothing.
     */
    private val onDownloadClick = OnClickListener {
        if (TextUtils.isEmpty(docPath)) (parentFragment as ZFMultipleAttachmentFragment).loadImage(
            false,
            docId
        ) else if (AttachmentUtils.isImageFile(docPath)) {
            (parentFragment as ZFMultipleAttachmentFragment).downloadClickListener.onClick(it)
        }
    }

    private val onPreviewClick = OnClickListener {
        // The preview button hides itself and the progress bar and error text appear before
        // control passes to the parent's showVideo.
        it.isVisible = false
        progressBar?.isVisible = true
        errorInfoView?.isVisible = true
        // This local copy shadows the field and falls back to the url, both lowercased, so
        // extension matching ignores case.
        var docPath = docPath?.lowercase()
        if (docPath.isNullOrEmpty()) {
            docPath = url?.lowercase()
        }
        // ogv, .ogg and .wav all call showVideo with the url, no docId and the file name; ogv is
        // matched without a leading dot.
        if (docPath?.contains("ogv") == true) {
            (parentFragment as ZFMultipleAttachmentFragment).showVideo(url, null, fileName)
        } else if (docPath?.contains(".ogg") == true || docPath?.contains(".wav") == true) {
            (parentFragment as ZFMultipleAttachmentFragment).showVideo(url, null, fileName)
        } else {
            // Example: report.final.pdf gives pdf. A name without a dot yields the whole name,
            // while a trailing dot or a null path gives no call; url is passed when present,
            // otherwise the lowercased path.
            val ext = docPath?.split(".")?.last()
            if (ext?.isNotEmpty() == true) {
                (parentFragment as ZFMultipleAttachmentFragment).showVideo(
                    (url ?: docPath),
                    docId,
                    fileName,
                    ext
                )
            }
        }
    }

    /**
     * Picasso callback shared by all three image-load calls.
     */
    private val imageLoadListener = object : Callback {

        // On success the image and its container are revealed, and the progress bar and error text
        // are hidden.
        override fun onSuccess() {
            progressBar?.isVisible = false
            errorInfoView?.isVisible = false
            binding?.attachmentViewLayout?.isVisible = true
            imageView?.isVisible = true
        }

        // On failure the image is hidden and the server-connect error is shown; if the fragment is
        // detached, activity is null and the text is cleared.
        override fun onError(e: Exception) {
            progressBar?.isVisible = false
            errorInfoView?.isVisible = true
            binding?.attachmentViewLayout?.isVisible = false
            imageView?.isVisible = false
            errorInfoView?.text = activity?.getString(R.string.zohoinvoice_android_common_networkError_serverconnect)
        }

    }
}
