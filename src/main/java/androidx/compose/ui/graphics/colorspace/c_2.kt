package androidx.compose.ui.graphics.colorspace

import androidx.camera.core.Camera
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions

/**
 * The barcode scanner's zoom suggestion: zooms the bound camera to the ratio the detector asks for.
 */
class c_2(val camera: Camera) : ZoomSuggestionOptions.ZoomCallback {
    override fun setZoom(zoomRatio: Float): Boolean {
        camera.cameraControl.setZoomRatio(zoomRatio)
        return true
    }
}
