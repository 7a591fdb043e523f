package com.zoho.invoice.settings.subscription2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewSubscriptionActivityTest {

    private fun texts(activity: NewSubscriptionActivity): List<String> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theSubscriptionScreenOpensAndNoStoreMeansNoPurchase() {
        val activity = Robolectric.buildActivity(NewSubscriptionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // No Play billing service answers here, so the store offers no plan to buy.
        val shown = texts(activity)
        assertTrue(shown.toString(), "Subscriptions" in shown && "No plans yet" in shown)
    }
}
