package androidx.compose.foundation.gestures

import app.entity.EntityHelper
import com.zoho.invoice.modules.common.list.ListFragment

/**
 * The app's merged function; [a] picks the case. Case 14 is the default of the generic list's
 * filter tabs beyond the fixed ones (as the first commit's TargetSwitchFunction0 case 14): the
 * filter the list picked among the other filters, else the entity's status option.
 */
class f1_2(@JvmField val b: Any, @JvmField val a: Int) : () -> Pair<String?, String?>? {
    override fun invoke(): Pair<String?, String?>? =
        when (a) {
            else -> (b as ListFragment).let { it.mListPresenter.getSelectedFilter(EntityHelper.getStatusOption(it.mActivity, it.mListPresenter.entity)) }
        }
}
