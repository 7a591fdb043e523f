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
    override fun invoke(): Any? {
        return when (kind) {
            6 -> (target as ZFMileageGPS).mBinding.contentView
            7 -> {
                (target as CustomModuleDetailViewModel).refresh()
                Unit
            }

            8 -> {
                (target as NewSubscriptionActivity?)?.finish()
                Unit
            }

            // The library-internal kinds (0 to 5, 9 and above) are created by no project code.
            else -> Unit
        }
    }
}
