package androidx.compose.foundation.layout

import com.zoho.finance.gps.activity.ZFMileageGPS
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity

/** No-argument lambda over [target] whose behaviour is selected by [kind]. */
class l1_2(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * target is fixed when this object is built and is cast again on every call. A wrong type
     * throws ClassCastException.
     */
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            // The overflow scope's count of the items shown.
            0 -> (target as FlowRowOverflowScope).shownItemCount
            // The state registry wrapper's own lambda, run through the served library's body of it.
            3 -> Class.forName("androidx.compose.runtime.saveable.SaveableStateRegistryWrapper").let { wrapper ->
                wrapper.getDeclaredMethod("_init_\$lambda\$0", wrapper).apply { isAccessible = true }.invoke(null, wrapper.cast(target))
            }
            6 -> (target as ZFMileageGPS).mBinding.contentView
            7 -> {
                (target as CustomModuleDetailViewModel).loadRecord()
                Unit
            }

            8 -> {
                (target as NewSubscriptionActivity?)?.finish()
                Unit
            }

            // Kinds 1, 2, 4, 5 and 9 up are the libraries' own lambdas, which run in their own code.
            else -> Unit
        }
    }
}
