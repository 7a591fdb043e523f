package androidx.compose.foundation.pager

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel

/**
 * Zero-argument merged lambda; [kind] picks the body. Only the body that the app builds is here
 * (gestures/r case 5): the menu entry [second] picked on the record's detail sheet goes to the
 * record's view model [first] once the sheet is down.
 */
class m(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        else -> (first as CustomModuleDetailViewModel).onMenuSelect(second as String)
    }
}
