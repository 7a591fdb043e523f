/*
 * Packs twenty-one unrelated no-argument actions into one function object. A caller builds it with
 * a receiver and a case number, and each invoke() casts target to the type that case needs and
 * runs that case's body. The object keeps only those two constructor values and never changes
 * them. Several cases pass a class name and member name to app.lambda.libraryLambda. Other cases
 * call static helpers, or run app logic inline on an activity, view model, state or sheet. Case
 * numbers 0 to 19 are matched exactly, and any other value, negatives included, runs the final
 * else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import coil3.decode.g
import com.finance.attachments.ui.AttachmentItem
import com.finance.attachments.ui.AttachmentsState
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.uicore.elements.DropdownFieldUIKt
import com.stripe.android.view.StripeActivity
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.jvmcore.logging.DefaultTraceLogger
import com.stripe.stripeterminal.internal.common.adapter.dagger.SimulatedAdapterModule
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.zoho.finance.gps.activity.ZFMileageGPS
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.launcher.NoOrgActivity
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import ewaybill.EWayBillActionSheet
import navigation.NavigationUtils

/**
 * Shared no-argument function whose body is selected by [opId] and applied to [target].
 */
class DispatchingAction0(val target: Any?, val opId: Int) : () -> Any? {

    /**
     * The result is whatever the chosen branch evaluates to. Branches that act only for their side
     * effects end in Unit, so callers get a uniform Any? back.
     */
    override fun invoke(): Any? {
        return when (opId) {
            0 -> {
                // The two strings name the class and member handed to libraryLambda and must be
                // spelled exactly. The nullable cast lets a null target reach the call instead of
                // failing here.
                app.lambda.libraryLambda("androidx.compose.foundation.ScrollState", "canScrollForward_delegate\$lambda\$0", target as ScrollState?)
            }
            1 -> {
                // A target that is not a State throws ClassCastException at the cast, before the
                // helper runs.
                RippleIndicationInstance.a(target as State<*>?)
            }
            2 -> {
                app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", target as SafeActivityEmbeddingComponentProvider?)
            }
            3 -> {
                // Wraps the target in a one-element list. A null target gives listOf(null), which
                // has size 1, not an empty list.
                listOf(target as g.a_2?)
            }
            4 -> {
                // Non-null cast, so a null target throws here rather than inside the callback.
                val state = target as AttachmentsState
                // With no selected item, or an item whose path is null, the callback receives ""
                // instead of null. For example, a selected item with path null opens "".
                val message = (state.selectedItem.value as AttachmentItem?)?.path ?: ""
                state.onOpenAttachment.invoke(message)
                Unit
            }
            5 -> {
                GooglePayLauncherViewModel.Factory.b(target as String?)
            }
            6 -> {
                PaymentLauncherConfirmationActivity.Q(target as PaymentLauncherConfirmationActivity?)
            }
            7 -> {
                AddressElementActivity.N(target as AddressElementActivity?)
            }
            8 -> {
                ChallengeFragment.X0(target as ChallengeFragment?)
            }
            9 -> {
                DropdownFieldUIKt.g(target as Function0<*>?)
            }
            10 -> {
                StripeActivity.X(target as StripeActivity?)
            }
            11 -> {
                DefaultTraceLogger.a(target as BatchDispatcher?)
            }
            // Returns the layout view itself without changing anything, so the caller decides what
            // to do with it.
            12 -> {
                (target as ZFMileageGPS).binding.mileageLayout
            }
            13 -> {
                val model = target as RenbeLioDetailViewModel
                // Passes the fixed key "download_pdf" and false exactly as written; the meaning of
                // the flag lies in downloadJobCardPdf.
                model.downloadJobCardPdf("download_pdf", false)
                Unit
            }
            // Ends the activity; the result is Unit.
            14 -> {
                (target as NoOrgActivity).finish()
                Unit
            }
            15 -> {
                // Only MutableState is checked at runtime because the Boolean type argument is
                // erased, so a MutableState of another type passes the cast and then receives
                // false.
                val state = target as MutableState<Boolean>
                state.setValue(false)
                Unit
            }
            16 -> {
                val viewModel = target as TemplateViewerViewModel
                // The event is tracked before the delete call, so it is recorded even if
                // deleteTemplate throws.
                AppticsTrackingHelper.trackEvent("delete_template_action", "template_customisation")
                viewModel.deleteTemplate()
                Unit
            }
            17 -> {
                val sheet = target as EWayBillActionSheet
                sheet.dismiss()
                Unit
            }
            18 -> {
                // Pops through NavigationUtils with the controller and the count 2 as given; a
                // null target throws at the cast.
                NavigationUtils.navigateBack(target as NavHostController, 2)
                Unit
            }
            19 -> {
                SimulatedAdapterModule.a(target as ApplicationInformationProvider?)
            }
            else -> {
                // Runs for every opId outside 0 to 19, so an unknown number silently takes this
                // path instead of failing.
                EmbeddedFormHelperFactory.a(target as EmbeddedFormHelperFactory?)
            }
        }
    }
}
