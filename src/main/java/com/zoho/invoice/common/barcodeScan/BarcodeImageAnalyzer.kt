/*
 * Runs CameraX analysis frames through an ML Kit barcode scanner. Frames are dropped when analysis
 * is disabled or when the image is missing or empty. JPEG frames become an upright Bitmap, and
 * YUV_420_888 frames become a media-image input that carries the rotation. The ImageProxy is
 * closed only when the detection task completes, so the next frame waits for the current one.
 */
package com.zoho.invoice.common.barcodeScan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.SystemClock
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import scanformats.ScanFormatsHelper
import java.nio.Buffer

class BarcodeImageAnalyzer(
    val previewView: PreviewView,
    val graphicOverlay: CameraGraphicOverlay,
    val scanFormatsHelper: ScanFormatsHelper
) : ImageAnalysis.Analyzer {

    var imageWidth = 0
    var imageHeight = 0
    var zoomScale = 1.0f
    var scaleX = 0f
    var scaleY = 0f
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    val detectedBarcodes = ArrayList<BarcodeData>()
    /**
     * Maps ML Kit format codes to names: each single format is a power of two, 0 means all formats
     * and -1 means unknown.
     */
    val barcodeFormatNames: Map<Int, String> = mapOf(
        1 to "CODE_128",
        2 to "CODE_39",
        4 to "CODE_93",
        8 to "CODABAR",
        16 to "DATA_MATRIX",
        32 to "EAN_13",
        64 to "EAN_8",
        128 to "ITF",
        256 to "QR_CODE",
        512 to "UPC_A",
        1024 to "UPC_E",
        0 to "ALL_FORMATS",
        -1 to "UNKNOWN_FORMAT"
    )
    /**
     * When false, frames are closed without being processed, which pauses scanning while the
     * camera keeps running.
     */
    var isAnalysisEnabled = true
    /**
     * ML Kit client built with no options, so every supported format is detected; it is a var so
     * it can be swapped.
     */
    var detector: BarcodeScanner = BarcodeScanning.getClient()

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        if (!isAnalysisEnabled) {
            // CameraX delivers no further frame until this ImageProxy is closed, so each early
            // return closes it.
            imageProxy.close()
            return
        }

        val mediaImage = imageProxy.image

        if (mediaImage == null || imageProxy.width <= 0 || imageProxy.height <= 0) {
            imageProxy.close()
            return
        }

        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        val elapsedRealtime = SystemClock.elapsedRealtime()

        // Builds the detector input from the camera frame
        Preconditions.checkNotNull(mediaImage, "Please provide a valid image")
        // A rotation that is not a multiple of 90, or a format other than JPEG or YUV_420_888,
        // throws IllegalArgumentException out of analyze.
        Preconditions.checkArgument(rotationDegrees % 90 == 0, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.")
        Preconditions.checkArgument(
            mediaImage.format == ImageFormat.JPEG || mediaImage.format == ImageFormat.YUV_420_888,
            "Only JPEG and YUV_420_888 are supported now"
        )
        val planes = mediaImage.planes
        val imageByteSize: Int
        val inputImage: InputImage
        if (mediaImage.format == ImageFormat.JPEG) {
            imageByteSize = mediaImage.planes[0].buffer.limit()
            Preconditions.checkArgument(mediaImage.format == ImageFormat.JPEG, "Only JPEG is supported now")
            val jpegPlanes = mediaImage.planes
            // JPEG keeps its whole compressed stream in a single plane.
            if (jpegPlanes == null || jpegPlanes.size != 1) {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
            val buffer = jpegPlanes[0].buffer
            (buffer as Buffer).rewind()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer.get(bytes)
            val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
            val bitmapWidth = decodedBitmap.width
            val bitmapHeight = decodedBitmap.height
            // Pixels are rotated here, so a 640x480 frame at rotation 90 becomes 480x640 and the
            // input is built with rotation 0.
            val rotatedBitmap = if (rotationDegrees == 0) {
                Bitmap.createBitmap(decodedBitmap, 0, 0, bitmapWidth, bitmapHeight)
            } else {
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                Bitmap.createBitmap(decodedBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
            }
            inputImage = InputImage.fromBitmap(rotatedBitmap, 0)
        } else {
            // Planes are rewound so the detector reads each one from its start; the rotation is
            // passed along as metadata instead of being applied.
            for (plane in planes) {
                if (plane.buffer != null) {
                    (plane.buffer as Buffer).rewind()
                }
            }
            inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees)
            // The luma plane's limit times 3/2 adds the two quarter-size chroma planes, so 307200
            // bytes gives 460800.
            imageByteSize = mediaImage.planes[0].buffer.limit() * 3 / 2
        }
        zzmu.zza(
            zzms.zzb("vision-common"),
            mediaImage.format,
            5,
            elapsedRealtime,
            mediaImage.height,
            mediaImage.width,
            imageByteSize,
            rotationDegrees
        )

        // The detector checks that it is open and that the image is at least 32 by 32, and queues
        // the detection on its own executor.
        detector.process(inputImage)
            .addOnSuccessListener(
                androidx.compose.runtime.composer.linkbuffer.a_2(
                    com.stripe.teldedor.internal.common.adapter.c_2(3, this, imageProxy)
                )
            ).addOnFailureListener {
                it
            }.addOnCompleteListener {
                // Closing on completion, after either success or failure, keeps the media image
                // valid while the detector reads it.
                imageProxy.close()
            }
    }
}
