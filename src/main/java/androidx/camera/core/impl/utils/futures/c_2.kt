/*
 * Runs one action on a single target, chosen by kind. Kind 0 completes a future with null. Kinds 1
 * to 3 and the default call a member of the target. Kind 4 shows an onboarding tooltip on the item
 * details fragment. That tooltip appears only when the binding exists, the target layout is
 * visible, and the presenter's item code is "user_onboarding".
 */
package androidx.camera.core.impl.utils.futures

import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.stripe.android.view.CardMultilineWidget
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.stripeterminal.io.sentry.ShutdownHookIntegration
import com.stripe.stripeterminal.io.sentry.android.core.internal.util.AndroidConnectionStatusProvider
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.dialog.ActionClickListener
import com.zoho.invoice.modules.item.details.CurvedPointedRectangle
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment

class c_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Completing with null signals that the work finished without a result value.
            0 -> (target as CallbackToFutureAdapter.Completer<Any?>).set(null)
            1 -> (target as CardMultilineWidget).validateAllFields()
            2 -> BBDeviceController.n0(target as BBDeviceController)
            3 -> ShutdownHookIntegration.a(target as ShutdownHookIntegration)
            4 -> {
                val fragment = target as ItemOtherDetailsFragment
                val fragmentOtherDetailsPageBinding = fragment.binding
                if (fragmentOtherDetailsPageBinding != null) {
                    val view: View? = fragmentOtherDetailsPageBinding.targetLayout
                    // Visibility 0 is View.VISIBLE. A hidden or missing target layout skips the
                    // tooltip.
                    if (view != null && view.visibility == 0) {
                        if (fragment.mPresenter.itemCodeValue == "user_onboarding") {
                            // A missing target view counts as x 0 and width 0. In that case the
                            // pointer falls at the left edge, less the margin.
                            val intValue = fragmentOtherDetailsPageBinding.targetView?.x?.toInt() ?: 0
                            val intVal = fragmentOtherDetailsPageBinding.targetView?.width ?: 0
                            fragmentOtherDetailsPageBinding.tooltipLayout?.apply {
                                // Points the tooltip at the centre of the target view.
                                val iItem = intValue + intVal / 2 - ((this.curvedPointedRectangle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                                val rect: CurvedPointedRectangle = this.curvedPointedRectangle
                                rect.apply {
                                    visibility = 0
                                    setBGColor(R.color.zb_link_blue)
                                    setPointerPosition(iItem)
                                    // Clicks on the tooltip go to an action listener bound to the
                                    // fragment with code 1.
                                    setOnClickListener(ActionClickListener(fragment, 1))
                                }
                            }
                        }
                    }
                }
            }
            else -> AndroidConnectionStatusProvider.e(target as AndroidConnectionStatusProvider)
        }
    }
}
