/*
 * Checks that an account whose stored base domain is "zoho.eu" sees a region screen once the
 * sign-in activity is set up. That screen must show the not-available message, a line naming the
 * EU region, and a log-out choice. `texts` gathers the window's text for these checks.
 */
package com.zoho.invoice.launcher

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.invoice.util.AppUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An account of a region where the app is not offered stops at the region screen, which names the region. */
@RunWith(RobolectricTestRunner::class)
class RegionCheckTest {

    /**
     * Walks the view tree depth first and reads Compose roots through their semantics (unmerged
     * nodes), since Compose text has no TextView. Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anAccountOutsideTheOfferedRegionSeesTheRegionScreen() {
        // `commit` writes synchronously, so the domain is stored before the activity is built.
        AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("dc_basedomain", "zoho.eu").commit()
        val screen = Robolectric.buildActivity(ERPGSFragmentActivity::class.java).setup().get()
        val shown = texts(screen.window.decorView)
        // Each failure message prints every collected text.
        assertTrue(shown.toString(), "Not available in your region" in shown)
        // Matched as a substring, since the region's name sits inside a longer sentence.
        assertTrue(shown.toString(), shown.any { "the EU region" in it })
        assertTrue(shown.toString(), "Log out" in shown)
    }
}
