package com.stripe.teldedor.internal.common.adapter

import android.graphics.RectF
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.common.Barcode
import com.zoho.invoice.common.barcodeScan.BarcodeData
import com.zoho.invoice.common.barcodeScan.BarcodeImageAnalyzer

/**
 * A merged function of one argument; kind picks the body, and a and b must be the types that body
 * casts them to. Kind 3 takes the barcodes that the detector found in one camera frame.
 */
class c_2(val kind: Int, val a: Any?, val b: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> {
                val analyzer = a as BarcodeImageAnalyzer
                val imageProxy = b as ImageProxy
                @Suppress("UNCHECKED_CAST")
                val barcodes = p1 as List<Barcode>
                // The frame as the preview shows it: a quarter turn swaps its sides.
                val rotation = imageProxy.imageInfo.rotationDegrees
                analyzer.imageWidth = if (rotation % 180 == 0) imageProxy.width else imageProxy.height
                analyzer.imageHeight = if (rotation % 180 == 0) imageProxy.height else imageProxy.width
                val previewWidth = analyzer.previewView.width.toFloat()
                analyzer.scaleX = previewWidth * analyzer.zoomScale / analyzer.imageWidth
                analyzer.scaleY = analyzer.previewView.height * analyzer.zoomScale / analyzer.imageHeight
                val focusRect = analyzer.graphicOverlay.focusRect
                for (barcode in barcodes) {
                    val value = barcode.rawValue ?: continue
                    val box = barcode.boundingBox ?: continue
                    var left = box.left * analyzer.scaleX
                    var right = box.right * analyzer.scaleX
                    // The front camera's preview is mirrored.
                    if (analyzer.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                        left = previewWidth - box.right * analyzer.scaleX
                        right = previewWidth - box.left * analyzer.scaleX
                    }
                    val rect = RectF(left, box.top * analyzer.scaleY, right, box.bottom * analyzer.scaleY)
                    // Only a barcode inside the scan window counts; the first one is taken.
                    if (focusRect == null || focusRect.contains(rect)) {
                        val type = analyzer.barcodeFormatNames[barcode.format] ?: analyzer.barcodeFormatNames.getValue(-1)
                        analyzer.detectedBarcodes.add(BarcodeData(value, type))
                        analyzer.scanFormatsHelper(value)
                        break
                    }
                }
            }
        }
        return Unit
    }
}
