/*
 * For any kind other than 0, connects CameraX to an ML Kit barcode scanner. It resolves the camera
 * provider and prefers the back camera, falling back to the front one. It then binds a preview and
 * an image-analysis use case to the scanning fragment's lifecycle and builds a detector with zoom
 * suggestions. The fragment's barcodeAnalyzer is shared state: it gets the chosen selector before
 * binding and its detector after binding.
 */
package com.stripe.stripeterminal.io.sentry.android.core

import android.util.Size
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.android.gms.common.internal.Preconditions
import com.stripe.stripeterminal.io.sentry.ISpan
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.common.barcodeScan.BarcodeScanFragment
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import app.databinding.BarcodeScanBinding

class BarcodeCameraTask(
    val fragment: Any?,
    val owner: Any?,
    val kind: Int,
    val extra: Any?,
) : Runnable {

    /**
     * Kind 0 only delegates. Any other kind binds the camera, and fragment, owner and extra must
     * then be the camera provider's future, a BarcodeScanFragment and a BarcodeScanBinding.
     */
    override fun run() {
        when (kind) {
            0 -> {
                ActivityLifecycleIntegration.o(
                    fragment as ActivityLifecycleIntegration,
                    owner as ISpan,
                    extra as ISpan,
                )
            }
            else -> {
                val future = fragment as ListenableFuture<*>
                val scanner = owner as BarcodeScanFragment
                val binding = extra as BarcodeScanBinding

                // get() blocks until the provider future completes and rethrows its failure; this
                // call is outside the try, so that failure escapes run.
                val cameraProvider = future.get() as ProcessCameraProvider
                // The back camera wins when both cameras exist, and only the two fallback cases
                // send a tracking event.
                val cameraSelector = when {
                    cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ->
                        CameraSelector.DEFAULT_BACK_CAMERA
                    cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> {
                        AppticsTrackingHelper.trackEvent("front_camera", "barcode_scan")
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    }
                    else -> {
                        AppticsTrackingHelper.trackEvent("camera_not_available", "barcode_scan")
                        null
                    }
                }

                // With no camera the user sees only a long toast, and no use case is bound.
                if (cameraSelector == null) {
                    val activity = scanner.requireContext()
                    Toast.makeText(
                        activity,
                        scanner.getString(R.string.zb_no_camera_available_for_scanning),
                        Toast.LENGTH_LONG,
                    ).show()
                } else {
                    val analyzer = scanner.barcodeAnalyzer
                    if (analyzer != null) {
                        // The analyzer learns which lens feeds it before any frame can arrive.
                        analyzer.cameraSelector = cameraSelector
                    }

                    // Preview and analysis share one selector, so both aim at 1920x1080 and take
                    // the closest larger size if that is missing, otherwise the closest smaller
                    // one.
                    val resolutionSelector = ResolutionSelector.Builder()
                        .setResolutionStrategy(
                            ResolutionStrategy(
                                Size(1920, 1080),
                                ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER,
                            )
                        )
                        .build()

                    val preview = Preview.Builder()
                        .setResolutionSelector(resolutionSelector)
                        .build()
                    preview.setSurfaceProvider(binding.previewView.surfaceProvider)

                    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so
                    // detection works on the newest frame instead of a queue.
                    val analyzerUseCase = ImageAnalysis.Builder()
                        .setResolutionSelector(resolutionSelector)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()

                    try {
                        // Unbinding first removes any use cases left from an earlier run before
                        // the new pair is bound to the fragment's lifecycle.
                        cameraProvider.unbindAll()

                        val camera = cameraProvider.bindToLifecycle(
                            scanner,
                            cameraSelector,
                            preview,
                            analyzerUseCase,
                        )

                        val zoomCallback = androidx.compose.ui.graphics.colorspace.c_2(camera)
                        // The zoom LiveData may not hold a value yet, in which case 1.0, meaning
                        // no zoom, is given as the maximum ratio.
                        val zoomState = camera.cameraInfo.zoomState.value
                        val maxZoom = zoomState?.maxZoomRatio ?: 1.0f
                        val zoomOptions = ZoomSuggestionOptions.Builder(zoomCallback).setMaxSupportedZoomRatio(maxZoom).build()

                        val options = BarcodeScannerOptions.Builder().setZoomSuggestionOptions(zoomOptions).build()
                        val barcodeAnalyzer = scanner.barcodeAnalyzer
                        if (barcodeAnalyzer != null) {
                            Preconditions.checkNotNull(
                                options,
                                "You must provide a valid BarcodeScannerOptions.",
                            )
                            // The detector is built only after binding because its zoom options
                            // need the bound camera's maximum zoom ratio.
                            barcodeAnalyzer.detector = BarcodeScanning.getClient(options)
                        }

                        val executor = scanner.executor
                        val analyzerInstance = scanner.barcodeAnalyzer!!
                        // Analysis starts only here, on the fragment's executor, once the detector
                        // is in place.
                        analyzerUseCase.setAnalyzer(executor, analyzerInstance)
                    } catch (e: Exception) {
                        // Any exception from binding or setup is swallowed here, and it is passed
                        // on only when the app delegate exists and its tracking flag is on.
                        val baseDelegate = BaseAppDelegate.instance
                        if (baseDelegate != null && baseDelegate.appticsEnabled) {
                            AppticsNonFatals.a(e, null)
                        }
                    }
                }
            }
        }
    }
}
