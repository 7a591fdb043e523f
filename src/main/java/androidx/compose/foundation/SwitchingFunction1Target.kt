/*
 * Implements a one-argument function with one captured target, where kind selects how target and
 * p0 are cast and combined. Kinds 0 to 6 hand both values to library members or to
 * app.lambda.libraryLambda. The other kinds update app state in place: a detail view model's
 * attachments and action state, an address view model through a text-changed request, a template
 * viewer's selection, or a captured MutableState<String>. Branches that change state return Unit,
 * and a target or argument of the wrong type for its kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import com.finance.attachments.ui.AttachmentsState
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.uicore.elements.OTPElement
import com.stripe.bbpos.sdk.CheckCardMode
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.hardware.reactive.ReaderInfo
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.stripeterminal.internal.common.adapter.BbposAdapter
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.address.viewmodel.AddressViewModel
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import request.AddressRequest

/** One-argument lambda with one captured value, whose behaviour is chosen by [kind]. */
class SwitchingFunction1Target(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Kinds above 9 fall to the default branch, which writes p0 as a String into the captured
        // MutableState<String>.
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.BorderModifierNode", "drawWithCacheModifierNode\$lambda\$0", target as BorderModifierNode, p0 as CacheDrawScope)
            // The target is used as a predicate over Any?, and p0 is passed without a cast.
            1 -> AnchoredDraggableState.Companion.g(target as (Any?) -> Boolean, p0)
            2 -> DefaultPaymentMethodVerticalLayoutInteractor.Companion.d(target as BaseSheetViewModel, p0 as DisplayableSavedPaymentMethod)
            // The cast only checks that p0 is Unit.
            3 -> ChallengeFragment.Y0(target as ChallengeFragment, p0 as Unit)
            4 -> OTPElement.a(target as OTPElement, p0 as String)
            5 -> DeviceListenerRegistryImpl.L(target as CheckCardMode, p0 as DeviceListenerWrapper)
            6 -> BbposAdapter.a(target as ReaderInfo, p0 as SearchIndices)
            7 -> {
                val viewModel = target as CustomModuleDetailViewModel
                // The attachments are stored before the action state changes, so anything reacting
                // to AttachmentsUpdatedState can already read the new attachments.
                viewModel.attachmentsState.value = p0 as AttachmentsState
                viewModel.updateActionState(CMActionState.AttachmentsUpdatedState)
                Unit
            }
            8 -> {
                val fragment = target as AddOrEditAddressFragment
                val model: AddressViewModel = fragment.addressViewModel
                // Each text change is wrapped in a new TextChanged request and passed to the
                // address view model's handleRequest.
                val request = AddressRequest.TextChanged()
                request.text = p0 as String
                model.handleRequest(request)
                Unit
            }
            9 -> {
                val viewModel = target as TemplateViewerViewModel
                val booleanValue = p0 as Boolean
                val stateFlow = viewModel.uiState
                // A null selectedIndex is treated as 0, so stepping starts from the first
                // template. An index of -1 skips navigation entirely.
                val intValue = stateFlow.value.selectedIndex ?: 0
                // true moves to the next template, false to the previous one
                if (intValue != -1) {
                    // Moving forward stops at the last template. With 5 templates at index 4, 4 +
                    // 1 < 5 fails and the state stays unchanged.
                    if (booleanValue && intValue + 1 < stateFlow.value.templates.size) {
                        val next = intValue + 1
                        val template = stateFlow.value.templates[next]
                        // A template counts as custom when is_custom is true or templateType is
                        // "custom"; a null is_custom falls through to the type check.
                        val isCustom = template.is_custom == true || template.templateType == "custom"
                        // A single copy assignment selects the template and index, sets isLoading
                        // to false, and clears errorMessage and previewUrl together.
                        stateFlow.value = stateFlow.value.copy(selectedTemplate = template, selectedIndex = next, isLoading = false,
                            isCustomTemplate = isCustom, errorMessage = null, previewUrl = null)
                    } else if (!booleanValue) {
                        val previous = intValue - 1
                        // Moving back from index 0 gives -1, which fails this check and leaves the
                        // state as it is. From index 3 it selects index 2.
                        if (previous >= 0) {
                            val template = stateFlow.value.templates[previous]
                            val isCustom = template.is_custom == true || template.templateType == "custom"
                            stateFlow.value = stateFlow.value.copy(selectedTemplate = template, selectedIndex = previous, isLoading = false,
                                isCustomTemplate = isCustom, errorMessage = null, previewUrl = null)
                        }
                    }
                }
                Unit
            }
            else -> { (target as MutableState<String>).value = p0 as String; Unit }
        }
    }

}
