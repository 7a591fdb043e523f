package camera

import polygon.CachedBitmap

// Stand-ins for the document scanner SDK's camera callbacks (the SDK is not served; the camera is
// a device).

/** A picture was taken. */
interface CameraRawImageCallback {
    fun onImageCaptured(cachedBitmap: CachedBitmap)
}

/** The camera is ready, and a capture has started. */
interface ImageCaptureCallback {
    fun onCameraReady()

    fun onCaptureStarted()
}

/** A frame the camera took by itself (auto capture). */
interface AutoFrameListener {
    fun onAutoFrame(rawImage: CachedBitmap)
}
