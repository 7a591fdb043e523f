package app.attachments

/**
 * A tap on the camera screen's overlay, handed to the camera view to focus there (raw screen
 * coordinates).
 */
class TapDispatchRunnable(val fragment: CameraFragment, val rawX: Float, val rawY: Float) : Runnable {
    override fun run() {
        fragment.cameraView?.focusAt(rawX, rawY)
    }
}
