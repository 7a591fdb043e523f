package androidx.compose.foundation.layout

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.c
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper

import com.stripe.android.customersheet.injection.CustomerSheetViewModelModule
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.zoho.finance.gps.activity.ZFMileageGPS
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity

import java.util.Optional

import javax.inject.Provider

/** No-argument lambda over [target] whose behaviour is selected by [kind]. */
class l1_2(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * target is fixed when this object is built and is cast again on every call. A wrong type
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FlowRowOverflowScopeImpl.b(target as FlowRowOverflowScopeImpl)
            1 -> TextFieldSelectionState.j(target as TextFieldSelectionState)
            2 -> (target as SelectionManager).c()
            3 -> SaveableStateRegistryWrapper.a(target as SaveableStateRegistryWrapper)
            4 -> com.stripe.android.paymentsheet.ui.g(target as (Any?) -> Unit)
            5 -> ChallengeFragment.T0(target as ChallengeFragment)
            6 -> (target as ZFMileageGPS).mBinding.contentView
            7 -> {
                (target as CustomModuleDetailViewModel).refresh()
                Unit
            }

            8 -> {
                (target as NewSubscriptionActivity?)?.finish()
                Unit
            }

            // Any kind other than 0 to 9 treats target as an Optional.
            9 -> CustomerSheetViewModelModule.c(target as Provider<*>)
            else -> MonitorLogSystemModule.b(target as Optional<*>)
        }
    }
}
