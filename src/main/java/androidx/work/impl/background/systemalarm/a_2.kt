package androidx.work.impl.background.systemalarm

import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.common.list.ListHelper

/**
 * The app's merged runnable; [a] picks the case. Case 2 runs once the generic list's rows are
 * laid out: the images of the visible rows are loaded.
 */
class a_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            else -> {
                val fragment = b as ListFragment
                ListHelper.loadVisibleImages(fragment.mListPresenter.entity, fragment.binding?.listRecyclerView)
            }
        }
    }
}
