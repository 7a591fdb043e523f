package androidx.work.impl.background.systemalarm

import android.view.View
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.common.list.ListHelper
import com.zoho.invoice.modules.common.list.customization.ListCustomizationFragment

/**
 * The app's merged runnable; [a] picks the case. Case 2 runs once the generic list's rows are
 * laid out: the images of the visible rows are loaded. Case 3, posted by a long press on a
 * column row of the list customization sheet, clears the row's long-press mark once the press has
 * been handled.
 */
class a_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    constructor(view: View, fragment: ListCustomizationFragment) : this(view, 3)

    override fun run() {
        when (a) {
            3 -> ListCustomizationFragment.setLongPressed(b as View, false)
            else -> {
                val fragment = b as ListFragment
                ListHelper.loadVisibleImages(fragment.mListPresenter.entity, fragment.binding?.listRecyclerView)
            }
        }
    }
}
