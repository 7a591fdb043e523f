package androidx.compose.foundation.layout

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel

/**
 * One-argument callback over [target] whose behaviour is selected by [kind]. Its callers hand it
 * on as a plain Function1 (a selected menu id, a plan code, an activity result).
 */
class y1_2(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The custom module detail screen's bottom bar: the selected menu id opens its action.
            5 -> (target as CustomModuleDetailViewModel).onMenuSelect(value as String)
        }
    }
}
