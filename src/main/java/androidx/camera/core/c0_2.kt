/*
 * Runs one action on the object b when posted, chosen by the int a, with each case casting b to
 * the type it expects. If a and b are mismatched, the ClassCastException appears only when run()
 * executes, not at construction. The cases reset a preview, show an autocomplete dropdown, scroll
 * an expense form to its first visible section, or call into compose, search, carousel and worker
 * code.
 */
package androidx.camera.core

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.children
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.carousel.CarouselLayoutManager
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.handler.common.AutocompleteFieldController
import app.databinding.ExpenseFragmentBinding

class c0_2(
    val b: Any,
    val a: Int
) : Runnable {

    override fun run() {
        // Values 0 to 5 pick a case, and any other value treats b as a ConstraintTrackingWorker.
        when (a) {
            0 -> (b as Preview).notifyReset()
            1 -> AndroidComposeView.c(b as AndroidComposeView)
            2 -> (b as com.google.android.material.search.t).l()
            3 -> {
                val autocompleteFieldController = b as AutocompleteFieldController
                // A failing showDropDown is swallowed and reported as a non-fatal only when the
                // app delegate exists with Apptics enabled.
                try {
                    autocompleteFieldController.mAutoComplete.showDropDown()
                } catch (e: Exception) {
                    val appDelegate = BaseAppDelegate.instance
                    if (appDelegate != null && appDelegate.isAppticsEnabled) {
                        AppticsNonFatals.a(e, null)
                    }
                }
            }
            4 -> {
                val binding = b as ExpenseFragmentBinding

                // The case returns without scrolling when the scroll view's first child is not a
                // LinearLayout.
                val container = binding.scrollView.getChildAt(0) as? LinearLayout ?: return

                // Find first visible child
                var firstVisibleChild: View? = null
                for (child in container.children) {
                    if (child.visibility == View.VISIBLE) {
                        firstVisibleChild = child
                        break
                    }
                }

                // Scroll to it if found
                firstVisibleChild?.let {
                    binding.scrollView.smoothScrollTo(0, it.top)
                }
            }
            5 -> (b as CarouselLayoutManager).B()
            else -> ConstraintTrackingWorker.b(b as ConstraintTrackingWorker)
        }
    }
}
