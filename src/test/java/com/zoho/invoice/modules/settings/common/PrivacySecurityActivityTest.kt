/*
 * Tests the privacy and security screen: reaching it from the settings list, its toolbar and
 * callbacks, its licences row and its close-account confirmation. Rows drawn with Compose are
 * found by walking the view tree to each RootForTest, reading its semantics nodes and invoking a
 * node's OnClick action directly. Started activities are only recorded by Robolectric's shadow, so
 * the test builds the privacy screen itself from the captured intent. Each controller is kept so
 * the teardown can destroy it.
 */
package com.zoho.invoice.modules.settings.common

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.view.View
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.zoho.erp.manufacturing.R
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.finance.activities.PrivacySettingsActivity
import modules.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.robolectric.android.controller.ActivityController

/** The settings screen's "Privacy and security" row opens the app's privacy screen, which takes the privacy settings' callbacks. */
@RunWith(RobolectricTestRunner::class)
class PrivacySecurityActivityTest {
    /**
     * Every controller a test builds is added here, and destroyScreens destroys them all.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
    }

    @Test
    fun theSettingsRowOpensThePrivacyScreen() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first node that has OnClick and whose Text includes the row's title. The
        // action is invoked directly, with no touch event.
        nodes(settings.window.decorView).first { n ->
            SemanticsActions.OnClick in n.config && "Privacy and security" in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The settings activity only records the start. nextStartedActivity returns the intent and
        // takes it off the shadow's queue.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PrivacySecurityActivity::class.java.name, intent.component?.className)

        // Built from the captured intent, so any extras the settings row put on it reach the
        // screen.
        val privacy = Robolectric.buildActivity(PrivacySecurityActivity::class.java, intent).setup().also { screens += it }.get()
        // After setup, the static callbacks hold this very instance.
        assertSame(privacy, PrivacySettingsActivity.privacySettingsCallbacks)
        assertEquals(View.GONE, privacy.binding!!.dividerView.visibility)
        // The Up arrow that onCreate tints shows on the toolbar, and a tap on it closes the screen.
        val toolbar = privacy.binding!!.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single().performClick()
        // The toolbar's only ImageButton child is the Up button, and clicking it leaves the
        // activity finishing.
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun theAcknowledgementsRowOpensTheOpenSourceLicences() {
        val privacy = Robolectric.buildActivity(PrivacySecurityActivity::class.java).setup().also { screens += it }.get()
        // The row starts the licences menu activity, which is read from the shadow and not
        // launched.
        privacy.findViewById<View>(R.id.acknowledgement).performClick()
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component?.className)
    }

    @Test
    fun closingTheAccountAsksFirstThenHandsOverToTheAccountsDialog() {
        val privacy = Robolectric.buildActivity(PrivacySecurityActivity::class.java).setup().also { screens += it }.get()
        privacy.findViewById<View>(R.id.close_account).performClick()
        // The click shows the dialog at once. The cast fails the test if the dialog is not an
        // AppCompat AlertDialog.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(privacy.getString(R.string.zf_close_account_dialog_description), confirm.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString())
        // The positive button confirms. Idling lets the fragment transaction commit, after which
        // the close_account fragment is attached.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(privacy.supportFragmentManager.findFragmentByTag("close_account"))
    }

    /**
     * Gathers, depth first, the semantics nodes of every Compose root under a view. Passing true
     * asks for the merged tree, so a row's texts and its click action sit on one node.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
