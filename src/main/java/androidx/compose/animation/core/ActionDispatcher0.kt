/*
 * Runs one stored no-argument action per call, with the branch chosen by the integer kind set at
 * construction. Each branch first casts target to the type it needs, so a target that does not
 * match its kind throws ClassCastException. Some branches pass a class name, a member name and the
 * target to app.lambda.libraryLambda. Others call a library or app method directly. Branches that
 * only cause side effects return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.finance.attachments.ui.photopicker.PhotoPickerHost
import com.stripe.android.common.ui.BottomSheetScaffoldKt
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModelCvcHelperKt
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase_Impl
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel
import customfields.RetryHolder
import custommodule.CustomModuleDaoImpl

/** Runs one of several parameterless actions on [target], selected by [kind]. */
class ActionDispatcher0(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind outside 0 to 13, negative values included, reaches the else branch. That branch
        // builds a new CustomModuleDaoImpl over the target database on every invoke.
        return when (kind) {
            0 -> j(target as AnimationState<*, *>)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt", "contextMenuBuilder\$lambda\$0\$0", target as TextFieldSelectionManager)
            2 -> app.lambda.libraryLambda("androidx.compose.material.pullrefresh.PullRefreshIndicatorKt", "CircularArrowIndicator_iJQMabo\$lambda\$1\$0", target as PullRefreshState)
            3 -> app.lambda.libraryLambda("androidx.compose.material3.NavigationItemKt", "NavigationItem_8Df7sds\$lambda\$9\$lambda\$8\$lambda\$7", target as State<*>)
            4 -> app.lambda.libraryLambda("androidx.compose.runtime.Recomposer", "broadcastFrameClock\$lambda\$0", target as Recomposer)
            5 -> app.lambda.libraryLambda("androidx.compose.runtime.retain.RetainedEffectKt", "RetainedEffect\$lambda\$0\$0", target as Function1<Any?, Any?>)
            6 -> SavedStateRegistryController.Companion.create(target as SavedStateRegistryOwner)
            // Reads the requestCode argument as a nullable Int and wraps it in a new mutable state
            // on each call. A stored value that is not an Int throws ClassCastException here.
            7 -> mutableStateOf((target as PhotoPickerHost).arguments.get("requestCode") as Int?)
            8 -> BottomSheetScaffoldKt.b(target as ScrollState)
            9 -> PaymentSheetViewModelCvcHelperKt.a(target as PaymentSheetViewModel)
            10 -> PaymentAuthWebViewActivity.T(target as PaymentAuthWebViewActivity)
            11 -> {
                (target as CurrencyListViewModel).loadCurrencies(true, true)
                // Returns Unit explicitly, so this side-effect branch still gives the when
                // expression a value of the Any? return type.
                Unit
            }
            12 -> {
                (target as RetryHolder).onRetry.invoke()
                Unit
            }
            13 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            else -> CustomModuleDaoImpl(target as CustomModuleDatabase_Impl)
        }
    }
}
