package androidx.compose.foundation.gestures

import com.zoho.invoice.modules.common.list.ListFragment

/**
 * The app's merged function; [a] picks the case. Case 14 is the default of the generic list's
 * filter tabs beyond the fixed ones: the current sort selection of the list.
 */
class f1_2(@JvmField val b: Any, @JvmField val a: Int) : () -> Pair<String?, String?>? {
    override fun invoke(): Pair<String?, String?>? =
        when (a) {
            else -> (b as ListFragment).getSortSelection()
        }
}
