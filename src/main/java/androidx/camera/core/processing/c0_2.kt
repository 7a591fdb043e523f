/*
 * Runs one action on a single target, chosen by kind. Kinds 0 to 4 call a member of the target's
 * class. Kind 5 clears the scanner's processing flag. Any other kind hides a binding's loading
 * view with visibility 8, which is View.GONE.
 */
package androidx.camera.core.processing

import androidx.camera.video.internal.encoder.EncoderImpl
import com.stripe.android.view.CardInputWidget
import com.stripe.hcaptcha.webview.HCaptchaJSInterface
import com.stripe.stripeterminal.io.sentry.SentryExecutorService
import com.zoho.finance.module.custommodule.details.viewmodel.LogUtil
import com.zoho.scanner.xcamera.CameraXManager
import text.BindingHolder

class c0_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> SurfaceProcessorNode.c(target as SurfaceProcessorNode)
            1 -> EncoderImpl.a(target as EncoderImpl)
            2 -> CardInputWidget.e(target as CardInputWidget)
            3 -> HCaptchaJSInterface.d(target as HCaptchaJSInterface)
            4 -> SentryExecutorService.b(target as SentryExecutorService)
            5 -> {
                val cameraXManager = target as CameraXManager
                // Clearing isProcessing after a delay lets the scanner accept a new frame for
                // processing. The log line marks when the reset happens.
                LogUtil.debug("ScanTracker", "postDelayed:resetting")
                cameraXManager.isProcessing = false
            }
            else -> (target as BindingHolder).mBinding.loadingView.visibility = 8
        }
    }
}
