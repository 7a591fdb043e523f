/*
 * Hosts a camera fragment and a document picker through which the user builds a list of image
 * attachments, then returns that list to the caller under "multiple_attachments" with RESULT_OK.
 * onCreate checks every view in the layout and reads the limit, folder name and button colour from
 * the launching intent. It then attaches the fragment, passing it the same limit and a reference
 * back to this activity, and wires the buttons. Picked images return through onActivityResult,
 * which copies each one via AttachmentUtils, appends it through addAttachment and then calls
 * updateDoneButton. That call either refreshes the count or finishes once the limit is reached.
 * Taps on the overlay reach onMotionEvent and are posted to the fragment as TapDispatchRunnable
 * with raw screen coordinates.
 */
package com.zoho.finance.multipleattachment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBindings
import app.attachments.CameraFragment
import app.attachments.MotionEventCallback
import app.attachments.TapDispatchRunnable
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.DialogFactory
import com.zoho.finance.views.insets.InsetAwareRelativeLayout
import databinding.CameraScreenBinding
import passcode.AppFlags
import insets.InsetsUtils

@StabilityInferred(parameters = 0)
class ZFCameraViewManagerActivity : AppCompatActivity(), MotionEventCallback {

    /**
     * Stays null until onCreate has found every required view, so each access goes through a safe
     * call.
     */
    var binding: CameraScreenBinding? = null
    var cameraFragment: CameraFragment? = null
    /**
     * Stays 0 until onCreate reads the "maxDocCount" extra, which defaults to 5; both the done
     * logic and the picker batch size compare attachments.size against it.
     */
    var maxDocCount = 0
    /**
     * In the shown code only addAttachment appends here; the whole list is sent back both from the
     * done button and from the automatic finish in updateDoneButton.
     */
    val attachments: ArrayList<AttachmentDetails> = ArrayList<AttachmentDetails>()
    var toastNeeded = true
    /**
     * Passed to getDocumentUriAndPath for every picked image; it is replaced only when the intent
     * carries a non-empty "attachmentFolderName".
     */
    var attachmentFolderName = "Attachments"

    /**
     * Passing true shows the photo progress bar and the screen overlay with its own progress bar,
     * and makes the camera root layout non-clickable; false reverses all four. The take-photo
     * button calls it with true before capturing.
     */
    fun setControlsVisible(visible: Boolean) {
        binding?.photoProgress?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding?.screenOverlay?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding?.screenOverlayProgress?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding?.cameraRootLayout?.setClickable(!visible)
    }

    fun addAttachment(uri: Uri, path: String) {
        // With an empty path the user gets a toast and nothing is stored, so the count and the
        // done button stay as they were.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, getString(R.string.attachment_unabletoget), Toast.LENGTH_SHORT)
                .show()
            return
        }
        val attachmentObject = AttachmentDetails()
        attachmentObject.fileLocalPath = path
        attachmentObject.uri = uri.toString()
        // The type comes from the local path's extension, while the name is looked up from the
        // uri.
        val fileType = AttachmentUtils.getFileExtension(path)
        attachmentObject.fileType = fileType
        val returnValue = AttachmentUtils.getFileName(this, uri)
        attachmentObject.documentName = returnValue
        // Nothing checks for duplicates, so picking the same image twice stores two entries.
        attachments.add(attachmentObject)
    }

    fun updateDoneButton() {
        // Reaching exactly the limit returns the list and closes the screen at once. For example,
        // with a limit of 5 and 4 stored, a fifth addition finishes the activity.
        if (attachments.size == maxDocCount) {
            binding?.doneButton?.text = (resources.getString(
                R.string.zohoinvoice_android_common_done
            )
                    + " (" + attachments.size + ")")
            // Uses the same extra key as the done button, so the caller reads both paths the same
            // way.
            val mIntent: Intent = Intent()
            mIntent.putExtra("multiple_attachments", attachments)
            setResult(RESULT_OK, mIntent)

            finish()
        } else if (attachments.size > 0) {
            binding?.doneButton?.setVisibility(View.VISIBLE)
            binding?.doneButton?.text = (resources.getString(
                R.string.zohoinvoice_android_common_done
            )
                    + " (" + attachments.size + ")")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1, which the gallery button uses, is handled; any other result is
        // passed to super only.
        when (requestCode) {
            1 -> {
                // Handle image selection result
                val clipData = data?.clipData  // Get clip data (multiple selected images)
                // A multi-select result arrives in clipData and a single pick in data; when
                // clipData is present, data.data is ignored.
                val imageUri: Uri? = if (clipData == null) data?.data else null

                if (clipData != null) {
                    val totalSelected = clipData.itemCount
                    // Caps the batch at the room left under the limit. For example, with a limit
                    // of 5, 3 stored and 4 selected, remainingAllowed is 2, so only the first 2
                    // are processed and the limit dialog appears afterwards.
                    val remainingAllowed = maxDocCount - attachments.size
                    val imagesToProcess = if (remainingAllowed < totalSelected) {
                        remainingAllowed
                    } else {
                        totalSelected
                    }

                    // This counts only items whose copy returned an empty path or a null uri, and
                    // each such item shows the running count. Exceptions show the generic toast
                    // and leave the count unchanged.
                    var failedCount = 0
                    for (i in 0 until imagesToProcess) {
                        // The uri!! on the next line sits inside the try, so a missing uri ends in
                        // the generic failure toast instead of a crash.
                        val uri = clipData.getItemAt(i).uri
                        try {
                            val fileContent =
                                AttachmentUtils.getFileName(this, uri!!)
                            // Copies the picked document into the attachment folder and returns a
                            // local uri and path; both must be present before the item is stored.
                            val uriPair: Pair<Uri?, String?> =
                                AttachmentUtils.getDocumentUriAndPath(
                                    attachmentFolderName,
                                    fileContent,
                                    this,
                                    null,
                                    uri
                                )
                            val (resultUri, filePath) = uriPair
                            if (!TextUtils.isEmpty(filePath) && resultUri != null) {
                                addAttachment(resultUri, filePath!!)
                            } else {
                                Toast.makeText(
                                    this,
                                    getString(R.string.zf_attachment_failed_count, ++failedCount),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                this,
                                getString(R.string.attachment_unabletoget),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // The dialog appears only after the allowed part of the selection has already
                    // been stored.
                    if (totalSelected > imagesToProcess) {
                        // User selected more images than allowed
                        DialogFactory.createActionDialog(
                            this,
                            getString(R.string.zf_attach_maximum, maxDocCount),
                            R.string.zohoinvoice_android_common_ok, null
                        ).show()
                    }
                } else if (imageUri != null) {
                    // Handle single image selection
                    try {
                        // This is the same value already checked as imageUri above.
                        val selectedUri = data!!.data
                        val fileContent =
                            AttachmentUtils.getFileName(this, selectedUri!!)
                        val uriPair: Pair<Uri?, String?> =
                            AttachmentUtils.getDocumentUriAndPath(
                                attachmentFolderName,
                                fileContent,
                                this,
                                null,
                                selectedUri
                            )
                        val (resultUri, filePath) = uriPair
                        if (!TextUtils.isEmpty(filePath) && resultUri != null) {
                            addAttachment(resultUri, filePath!!)
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.attachment_unabletoget),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            getString(R.string.attachment_unabletoget),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // This runs even when the picker was cancelled and data is null, which simply
                // refreshes the button. If a batch brought the count to the limit, the activity
                // finishes here.
                updateDoneButton()  // Update the "Done" button
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The layout is inflated without a parent; setContentView attaches it only after every
        // view lookup has succeeded.
        val rootView = layoutInflater.inflate(R.layout.zf_multiple_attach_camera_screen, null, false)
        // Look the views up one by one; the id of the first missing one is reported
        var id = R.id.bottom_view
        val inflatedBinding: CameraScreenBinding? = run {
            if (ViewBindings.findChildViewById<InsetAwareRelativeLayout>(rootView, id) == null) return@run null
            id = R.id.camera_root_layout
            val cameraRootLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, id) ?: return@run null
            id = R.id.container_overlay
            val containerOverlay = ViewBindings.findChildViewById<CameraOverlay>(rootView, id) ?: return@run null
            id = R.id.done_button
            val doneButton = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run null
            id = R.id.fragment_container
            if (ViewBindings.findChildViewById<RelativeLayout>(rootView, id) == null) return@run null
            id = R.id.image_btn_container
            if (ViewBindings.findChildViewById<FrameLayout>(rootView, id) == null) return@run null
            id = R.id.photo_progress
            val photoProgress = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run null
            // This cast runs unguarded, so a layout whose root is not a CoordinatorLayout throws
            // ClassCastException rather than the missing-view error.
            val root = rootView as CoordinatorLayout
            id = R.id.screen_overlay
            val screenOverlay = ViewBindings.findChildViewById<RelativeLayout>(rootView, id) ?: return@run null
            id = R.id.screen_overlay_progress
            val screenOverlayProgress = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run null
            id = R.id.select_image_from_gallery
            val selectImageFromGallery = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run null
            id = R.id.take_photo
            val takePhoto = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run null
            CameraScreenBinding(
                root,
                cameraRootLayout,
                containerOverlay,
                doneButton,
                photoProgress,
                screenOverlay,
                screenOverlayProgress,
                selectImageFromGallery,
                takePhoto
            )
        }
        if (inflatedBinding == null) {
            // Failing here stops the activity from running with views the rest of the class
            // expects to be present.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = inflatedBinding
        setContentView(rootView)

        val intent: Intent = getIntent()
        maxDocCount = intent.getIntExtra("maxDocCount", 5)
        toastNeeded = intent.getBooleanExtra("toastNeeded", true)
        // A missing or empty extra keeps the default folder name.
        if (!TextUtils.isEmpty(intent.getStringExtra("attachmentFolderName"))) {
            attachmentFolderName = intent.getStringExtra("attachmentFolderName")!!
        }

        // The extra must be a colour resource id, not a colour value, because it is resolved
        // through ContextCompat.getColor.
        val textColor = intent.getIntExtra("color", R.color.zf_Secondary_button_text_color)
        binding?.doneButton?.setTextColor(
            ContextCompat.getColor(
                this,
                textColor
            )
        )

        binding?.let {
            // Because edge-to-edge drawing was enabled above, the overlay is given insets for the
            // status bar, navigation bar and display cutout.
            InsetsUtils.applyInsets(
                it.containerOverlay,
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars() or
                    WindowInsetsCompat.Type.displayCutout(),
                false
            )
        }
        val args: Bundle = Bundle()
        args.putInt("maxDocCount", maxDocCount)

        // A new fragment is built on every onCreate and pointed back at this activity through
        // cameraActivity.
        cameraFragment = CameraFragment()
        cameraFragment!!.arguments = args
        cameraFragment!!.cameraActivity = this

        val transaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
        // With no fragment tagged "camera", the new one goes into the container without a tag.
        // Otherwise the existing tagged fragment is put back under the same tag.
        if (getSupportFragmentManager().findFragmentByTag("camera") == null) {
            transaction.replace(R.id.fragment_container, cameraFragment!!).commit()
        } else {
            transaction.replace(
                R.id.fragment_container,
                getSupportFragmentManager().findFragmentByTag("camera") as CameraFragment,
                "camera"
            ).commit()
        }

        binding?.cameraRootLayout?.setVisibility(View.VISIBLE)
        // Overlay gestures are delivered to onMotionEvent below.
        binding?.containerOverlay?.setOnGestureListener(this)

        binding?.takePhoto?.setOnClickListener(View.OnClickListener { v: View? ->
            setControlsVisible(true)
            // cameraFragment was assigned above, so the !! relies on onCreate having run.
            cameraFragment!!.takePicture()
        })
        // Returns whatever has been collected so far, even if it is fewer than maxDocCount.
        binding?.doneButton?.setOnClickListener(View.OnClickListener { v: View? ->
            val attachmentIntent: Intent = Intent()
            attachmentIntent.putExtra("multiple_attachments", attachments)
            setResult(RESULT_OK, attachmentIntent)
            finish()
        })
        binding?.selectImageFromGallery?.setOnClickListener(View.OnClickListener { v: View? ->
            val image = Intent(Intent.ACTION_OPEN_DOCUMENT)
            image.setType("image/jpeg")
            image.putExtra(Intent.EXTRA_LOCAL_ONLY, false)
            image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(image, 1)
        })
    }

    override fun onPause() {
        super.onPause()
        // The delegate is notified and the paused flag set only when an app delegate instance
        // exists.
        val appDelegate = BaseAppDelegate.instance
        if (appDelegate != null) {
            appDelegate.onActivityPaused()
            AppFlags.isActivityPaused = true
        }
    }

    override fun onMotionEvent(event: MotionEvent?) {
        val fragment = cameraFragment
        // Taps are dropped unless the fragment exists and has a camera view; a null event would
        // fail at the !! below.
        if (fragment != null && fragment.cameraView != null) {
            val rawX = event!!.getRawX()
            val rawY = event.getRawY()
            val activity = fragment.mActivity
            // Raw coordinates are relative to the screen, not the overlay, and the tap is handed
            // to the fragment on its activity's UI thread.
            activity.runOnUiThread(TapDispatchRunnable(fragment, rawX, rawY))
        }
    }
}
