/*
 * Hosts a scanner camera view in a fragment and turns each captured picture into a JPEG file
 * recorded as an attachment on the hosting camera activity. onViewCreated builds and configures
 * the camera view and registers this fragment for its capture and auto-frame callbacks. The pause,
 * resume and stop callbacks release, start and stop the camera. Both manual captures and auto
 * frames go through onImageCaptured, which writes the file, appends an AttachmentDetails to
 * cameraActivity.attachments and refreshes the activity's controls. cameraActivity is never
 * assigned in this class, so captures are stored only after the owner sets it; mActivity is used
 * to post work onto the UI thread.
 */
package app.attachments

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import camera.AutoFrameListener
import camera.CameraRawImageCallback
import camera.ImageCaptureCallback
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.multipleattachment.ZFCameraViewManagerActivity
import com.zoho.finance.util.AttachmentUtils
import com.zoho.scanner.ZCameraViewManager
import databinding.CameraScreenBinding
import databinding.NullableChoice
import kotlin.Lazy
import polygon.CachedBitmap

class CameraFragment : Fragment(),
    View.OnClickListener, CameraRawImageCallback,
    ImageCaptureCallback, AutoFrameListener {

    /**
     * Set in onActivityCreated; onAutoFrame and onCaptureStarted read it, so either one running
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Non-null only after onCreateView has inflated the layout.
     */
    private var screenBinding : CameraScreenBinding? = null
    @JvmField
    var cameraView : ZCameraViewManager? = null
    /**
     * While this is null, captured images are dropped and the activity's controls are left
     * untouched.
     */
    var cameraActivity : ZFCameraViewManagerActivity? = null
    var flashOn = false
    /**
     * The first read happens in onViewCreated, after screenBinding is set; the lazy caches that
     * first result, including null, and never reads it again.
     */
    private val toolbarBinding: Lazy<NullableChoice?> = lazy {
        screenBinding?.customToolbar
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mActivity = requireActivity()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.flashlight_button -> {
                // Flips the flag first, then pushes it to the camera and picks the matching icon,
                // so the icon always shows the new state.
                flashOn = !flashOn
                cameraView?.setFlashEnable(flashOn)
                if (flashOn) {
                    toolbarBinding.value?.flashlightButton?.setImageResource(R.drawable.zf_ic_flashlight_on)
                } else {
                    toolbarBinding.value?.flashlightButton?.setImageResource(R.drawable.zf_ic_flashlight_off)
                }
            }
            R.id.close_camera_screen ->{
                cameraActivity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = CameraScreenBinding.inflate(inflater, container, false).also { screenBinding = it }.root

    override fun onPause() {
        super.onPause()
        // The camera is released here and reopened in onResume, so it is not held while the
        // fragment is in the background.
        cameraView?.releaseCamera()
    }

    override fun onResume() {
        super.onResume()
        cameraView?.startCamera()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        cameraView?.stopCamera()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        val relativeLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        cameraView = ZCameraViewManager(requireContext())
        cameraView?.isVideoModeOn = false
        cameraView?.frame = 10
        cameraView?.initCamera()
        cameraView?.layoutParams = relativeLayoutParams
        cameraView?.setBackgroundColor(0xff000000.toInt())
        cameraView?.setCameraFacing(0)
        cameraView?.setCameraRawImageCallBack(this)
        cameraView?.setImageCaptureCallback(this)
        cameraView?.setAutoFrameListener(this)
        cameraView?.setCameraMode(1)
        cameraView?.setAutoCapture(false)
        cameraView?.setCaptionLayoutVisible(false)
        // Flash changes reported by the camera flip the flag but do not update the toolbar icon.
        cameraView?.setFlashListener { flashOn = !flashOn }
        // Adds the view only after it is configured; screenBinding is set by this point, so the
        // container is present.
        screenBinding?.cameraViewContainer?.addView(cameraView)
        cameraView?.setOnTouchListener(ScannerTouchListener(this))
        cameraView?.setImageProcessor(ImageProcessor())

        toolbarBinding.value?.closeButton?.setOnClickListener(this)
        toolbarBinding.value?.flashlightButton?.setOnClickListener(this)
        // Shows the flash button only when the device reports a camera flash; a null context or a
        // missing flash hides it with GONE.
        toolbarBinding.value?.flashlightButton?.visibility =
            context?.packageManager?.takeIf {
                context != null &&
                        it.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            }?.let { View.VISIBLE } ?: View.GONE
    }

    override fun onImageCaptured(cachedBitmap: CachedBitmap) {
        // Does nothing when there is no camera activity or the bitmap is null.
        cameraActivity?.let { ca ->
            cachedBitmap.bitmap?.let { bitmap ->
                var uriAndFilePathPair: Pair<Uri?, String?>
                try {
                    // Saves into the activity's attachment folder under a generated "Attachments"
                    // name with a .jpg suffix; any exception while creating or saving leaves a
                    // null pair, so nothing is recorded.
                    uriAndFilePathPair = AttachmentUtils.createFile(
                        ca.attachmentFolderName,
                            "${AttachmentUtils.createFileName("Attachments")}.jpg",
                        ca,
                        null
                    )
                    val uri = uriAndFilePathPair.first
                    val filePath = uriAndFilePathPair.second
                    // Passes the stored image_resolution preference from UserPrefs, or 30 when it
                    // is unset.
                    AttachmentUtils.saveBitmap(ca, bitmap, uri, ca.getSharedPreferences(
                                "UserPrefs", Context.MODE_PRIVATE
                            ).getInt(
                                "image_resolution",
                                30
                            )
                    )
                    uriAndFilePathPair = Pair(uri, filePath)
                } catch (e: Exception) {
                    uriAndFilePathPair = Pair(null, null)
                }
                val uri =  uriAndFilePathPair.first
                val filePath =  uriAndFilePathPair.second
                // Records an attachment only when a URI exists, then hides the capture controls
                // and updates the done button so it reflects the new count.
                if(uri != null){
                    val attachmentDetails = AttachmentDetails()
                    attachmentDetails.fileLocalPath = filePath
                    attachmentDetails.uri = uri.toString()
                    attachmentDetails.fileType = AttachmentUtils.getFileExtension(
                        attachmentDetails.fileLocalPath
                    )
                    attachmentDetails.documentName = AttachmentUtils.getFileName(
                        ca,
                        uri
                    )
                    ca.attachments.add(attachmentDetails)
                    ca.setControlsVisible(false)
                    ca.updateDoneButton()
                }
                // Frees the bitmap's pixels whether or not the save succeeded, so the bitmap must
                // not be used after this line.
                bitmap.recycle()
            }
        }
    }

    override fun onAutoFrame(rawImage: CachedBitmap) {
        if(cameraActivity != null) {
            // The frame may arrive off the main thread, so it is posted to the UI thread because
            // onImageCaptured touches views and the attachment list.
            this.mActivity.runOnUiThread {
                onImageCaptured(rawImage)
            }
        }
    }

    /** Takes a picture; it arrives in onImageCaptured. */
    fun takePicture() {
        cameraView?.takePicture()
    }

    override fun onCameraReady() {
        // Shows the controls once the camera is ready; onCaptureStarted hides them again while a
        // capture runs.
        cameraActivity?.setControlsVisible(true)
    }

    override fun onCaptureStarted() {
        this.mActivity.runOnUiThread {
            cameraActivity?.setControlsVisible(false)
        }
    }
}
