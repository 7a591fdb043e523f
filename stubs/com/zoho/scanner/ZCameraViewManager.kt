package com.zoho.scanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.widget.FrameLayout
import camera.AutoFrameListener
import camera.CameraRawImageCallback
import camera.ImageCaptureCallback
import polygon.CachedBitmap

/**
 * Stand-in for the document scanner SDK's camera view (the SDK is not served and the camera is a
 * device): it shows no preview; once started it reports the camera ready, and a picture it takes
 * is a blank frame of the view's size, handed through the image processor to the capture callback.
 */
class ZCameraViewManager(context: Context) : FrameLayout(context) {

    /** Processes each picture before it is handed on. */
    interface FrameProcessor {
        fun process(bitmap: Bitmap): Bitmap
    }

    var isVideoModeOn = false
    var frame = 0
    private var facing = 0
    private var mode = 0
    private var autoCapture = false
    private var started = false
    private var rawImageCallback: CameraRawImageCallback? = null
    private var captureCallback: ImageCaptureCallback? = null
    private var autoFrameListener: AutoFrameListener? = null
    private var flashListener: (() -> Unit)? = null
    private var processor: FrameProcessor? = null

    fun initCamera() {
        started = false
    }

    fun setCameraFacing(facing: Int) {
        this.facing = facing
    }

    fun setCameraRawImageCallBack(callback: CameraRawImageCallback) {
        rawImageCallback = callback
    }

    fun setImageCaptureCallback(callback: ImageCaptureCallback) {
        captureCallback = callback
    }

    fun setAutoFrameListener(listener: AutoFrameListener) {
        autoFrameListener = listener
    }

    fun setCameraMode(mode: Int) {
        this.mode = mode
    }

    fun setAutoCapture(autoCapture: Boolean) {
        this.autoCapture = autoCapture
    }

    fun setCaptionLayoutVisible(visible: Boolean) {}

    fun setFlashListener(listener: () -> Unit) {
        flashListener = listener
    }

    fun setImageProcessor(processor: FrameProcessor) {
        this.processor = processor
    }

    /** No flash: this camera takes no light. */
    fun setFlashEnable(enable: Boolean) {
    }

    /** Readies the capture session: the camera reports ready. */
    fun capturePicture() {
        startCamera()
    }

    fun startCamera() {
        if (!started) {
            started = true
            captureCallback?.onCameraReady()
        }
    }

    fun stopCamera() {
        started = false
    }

    fun releaseCamera() {
        started = false
    }

    /** Takes a picture: a blank frame, as there is no camera. */
    fun takePicture() {
        captureCallback?.onCaptureStarted()
        var bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        processor?.let { bitmap = it.process(bitmap) }
        rawImageCallback?.onImageCaptured(CachedBitmap().also { it.bitmap = bitmap; it.timestamp = System.currentTimeMillis() })
    }

    /** A touch on the preview (raw screen coordinates). */
    fun b(event: MotionEvent, rawX: Float, rawY: Float) {}

    /** Focuses on a tapped point (raw screen coordinates); without a camera there is nothing to focus. */
    fun focusAt(rawX: Float, rawY: Float) {}
}
