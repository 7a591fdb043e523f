package androidx.compose.animation.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.NavigationItemKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.RetainedEffectKt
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
    /**
     * Each kind casts target to one fixed type, so a target of any other type throws
     * ClassCastException. Any kind outside 0 to 13 falls through to building a CustomModuleDaoImpl
     * rather than being rejected.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> j(target as AnimationState<*, *>)
            1 -> TextFieldSelectionManagerKt.d(target as TextFieldSelectionManager)
            2 -> PullRefreshIndicatorKt.b(target as PullRefreshState)
            3 -> NavigationItemKt.e(target as State<*>)
            4 -> Recomposer.a(target as Recomposer)
            5 -> RetainedEffectKt.b(target as Function1<Any?, Any?>)
            6 -> SavedStateRegistryController.Companion.create(target as SavedStateRegistryOwner)
            // A missing "requestCode" entry gives a state holding null. A value that is not an Int
            // throws.
            7 -> mutableStateOf((target as PhotoPickerHost).arguments.get("requestCode") as Int?)
            8 -> BottomSheetScaffoldKt.b(target as ScrollState)
            9 -> PaymentSheetViewModelCvcHelperKt.a(target as PaymentSheetViewModel)
            10 -> PaymentAuthWebViewActivity.T(target as PaymentAuthWebViewActivity)
            // Kinds 11 to 13 run for their side effect and always return Unit, whatever the call
            // returns.
            11 -> {
                (target as CurrencyListViewModel).loadCurrencies(true, true)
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
