/*
 * Dispatches a posted task by kind. Kinds 0 and 1 forward a surface output or a location to
 * library lambdas. Any other kind finishes CameraX setup once the provider future is done. It
 * stores the provider, picks a lens and binds the camera.
 */
package androidx.camera.core.processing

import android.location.Location
import androidx.camera.core.CameraSelector
import androidx.camera.core.SurfaceOutput
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import com.zoho.scanner.xcamera.CameraXManager
import com.google.common.util.concurrent.ListenableFuture

class e0_2(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> app.lambda.libraryMember(target as SurfaceProcessorWithExecutor, "lambda\$onOutputSurface\$1", argument as SurfaceOutput)
            1 -> app.lambda.libraryLambda("androidx.core.location.LocationManagerCompat", "lambda\$getCurrentLocation\$0", target as Consumer<Location>, argument as Location)
            else -> {
                val manager: CameraXManager = target as CameraXManager
                // get() blocks until the future resolves and throws if it failed. A null provider
                // makes both camera checks false, so the setup ends in the exception below.
                manager.cameraProvider = (argument as ListenableFuture<*>).get() as ProcessCameraProvider?
                val selector = manager.cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
                // Prefers the back camera and falls back to the front one.
                if (selector) {
                    // 1 and 0 are CameraSelector.LENS_FACING_BACK and LENS_FACING_FRONT.
                    manager.lensFacing = 1
                } else if (manager.cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false) {
                    manager.lensFacing = 0
                } else {
                    throw IllegalStateException("Back and front camera are unavailable")
                }
                // Binding runs only after the provider and lens are set, which is what the binding
                // step reads.
                manager.bindCamera()
            }
        }
    }
}
