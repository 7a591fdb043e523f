/*
 * Dispatches a posted task by kind. Each kind casts target and argument to the types that branch
 * expects, so a mismatched pair fails with ClassCastException when run. Kinds 0 to 3 forward to
 * library members or lambdas by name. Kind 4 calls a device-controller member. Kind 5 restores the
 * selected navigation item from a saved bundle. Any other kind runs a task on behalf of a future's
 * runner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.imagecapture

import android.graphics.Bitmap
import android.os.Bundle
import androidx.camera.video.Recorder
import androidx.camera.video.VideoOutput
import androidx.camera.video.internal.audio.AudioSource
import androidx.window.area.RearDisplaySessionImpl
import androidx.window.area.WindowAreaControllerImpl
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import app.databinding.MainActivityBinding
import executor.TaskFuture

class x_2(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> app.lambda.libraryMember(target as TakePictureRequest, "lambda\$onPostviewBitmapAvailable\$4", argument as Bitmap)
            1 -> app.lambda.libraryMember(target as Recorder, "lambda\$onSourceStateChanged\$1", argument as VideoOutput.SourceState)
            2 -> app.lambda.libraryMember(target as AudioSource, "lambda\$postMaxAmplitude\$11", argument as AudioSource.AudioSourceCallback)
            3 -> app.lambda.libraryLambda("androidx.window.area.WindowAreaControllerImpl\$RearDisplaySessionConsumer", "onSessionStarted\$lambda\$1\$lambda\$0",
                target as WindowAreaControllerImpl.RearDisplaySessionConsumer,
                argument as RearDisplaySessionImpl
            )
            // The contactless status object is passed through unchanged to the controller.
            4 -> BBDeviceController.K1(target as BBDeviceController, argument as BBDeviceController.ContactlessStatus)
            5 -> {
                val bundle = target as Bundle
                val mainNavigationActivity = argument as MainNavigationActivity
                // -1 is both the default for a missing key and the "nothing saved" sentinel. When
                // it is seen, the navigation bar keeps its current selection.
                val selectedMenuId = bundle.getInt("selected_menu_id", -1)
                if (selectedMenuId != -1) {
                    mainNavigationActivity.mMainActivityBinding.let { binding: MainActivityBinding ->
                        binding.navigationBar?.selectedItemId = selectedMenuId
                    }
                }
            }
            else -> {
                val runnable = target as Runnable
                val runner = argument as TaskFuture.Runner
                // A failing task also fails the future that owns the runner.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    runner.`this$0`.setException(e)
                    // Rethrowing after the future is failed lets the exception also reach whatever
                    // thread or executor called run.
                    throw e
                }
            }
        }
    }
}
