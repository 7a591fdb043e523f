/*
 * Runs one stored no-argument action per call on target, with kind choosing the branch. Kinds 0 to
 * 4 forward to libraryLambda. Kinds 5, 6 and 13 return a value: an image request, an attestation
 * result and a new DAO. Kinds 7 to 12 and the else branch act on view models, activities,
 * fragments, navigation or a callback and return Unit. Each branch casts target first, so a target
 * that does not match its kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.FloatProducer
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.stripe.android.attestation.AttestationArgs
import com.stripe.android.attestation.AttestationViewModel
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.CreateAccountActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceAction
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailSettingsSerializable
import commondao.CommonDaoImpl
import fieldselection.FieldSelectionEvent

/** Runs one of several parameterless actions on [target], selected by [kind]. */
class ActionRunner0(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Every kind outside 0 to 13 lands in else. There the target must be a one-argument
        // function, and it is called with FieldSelectionEvent.Dismiss.
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.MagnifierNode", "getAnchorPositionInRoot_F1C5BW0\$lambda\$0", target as MagnifierNode)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.pager.PagerState", "settledPage_delegate\$lambda\$0", target as PagerState)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", target as TextFieldDecoratorModifierNode)
            3 -> app.lambda.libraryLambda("androidx.compose.material3.internal.AnchoredDraggableState", "targetValue_delegate\$lambda\$3", target as AnchoredDraggableState<*>)
            4 -> app.lambda.libraryLambda("androidx.compose.material3.pulltorefresh.PullToRefreshKt", "CircularArrowProgressIndicator_RPmYEkk\$lambda\$7\$lambda\$6", target as FloatProducer)
            // Reads the current value of the painter's state field n and casts it to ImageRequest.
            // A value of another type throws here.
            5 -> (target as AsyncImagePainter).n.value as ImageRequest
            6 -> AttestationViewModel.c(target as AttestationArgs)
            7 -> {
                val details = target as CustomModuleDetailViewModel
                // The address is saved before the tracking event, so the tracking call runs only
                // after saveAddress returns normally.
                details.saveAddress("menu_preview_pdf")
                val moduleName: String? = details.getModuleName()
                // The module_name property falls back to an empty string when getModuleName
                // returns null, so the map never carries a null value.
                AppticsTrackingHelper.trackEventWithProperties(
                    "cm_pdf_preview_click",
                    "cm_details",
                    mapOf(
                        "module_name" to
                            (if (moduleName != null) moduleName else "")
                    )
                )
                Unit
            }
            8 -> {
                (target as GSFragmentActivity).setLoadingState(true)
                Unit
            }
            9 -> {
                (target as CreateAccountActivity).finish()
                Unit
            }
            10 -> {
                (target as ExpenseFragment).showCancelDialog()
                // The quit_before_save event is tracked right after showCancelDialog returns,
                // regardless of what the dialog later leads to.
                AppticsTrackingHelper.trackEvent("quit_before_save", "expense_creation")
                Unit
            }
            11 -> {
                (target as ContactsPreferenceViewModel).onAction(
                    ContactsPreferenceAction.Load
                )
                Unit
            }
            12 -> {
                (target as NavHostController).navigate(
                    SenderEmailSettingsSerializable
                )
                Unit
            }
            // Creates a new CommonDaoImpl over the given database on every invoke. Instances are
            // not reused between calls.
            13 -> CommonDaoImpl(target as CommonRoomDatabase_Impl)
            else -> {
                (target as Function1<Any?, Any?>).invoke(FieldSelectionEvent.Dismiss)
                Unit
            }
        }
    }
}
