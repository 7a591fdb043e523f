/*
 * Opens NewSubscriptionActivity under Robolectric, feeds a billing result to
 * InAppSubscribeViewModel.onPurchasesUpdated, and reads the resulting Compose dialog through its
 * semantics tree. all() collects semantics nodes from every window root that WindowManagerGlobal
 * holds, because the dialog lives in a window apart from the activity's. texts() flattens their
 * Text labels, and a click is made by invoking a node's OnClick action directly. The main looper
 * is idled after each step so Compose recomposes before the next check.
 */
package com.zoho.invoice.compose.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.robolectric.android.controller.ActivityController

/** The titled one-button dialog in its host, the subscription screen (NewSubscriptionActivity): a purchase the store accepted welcomes the plan, and its button goes home. */
@RunWith(RobolectricTestRunner::class)
class CustomDialogBoxTest {
    /**
     * Each built controller is added here, and destroyScreens relies on this list to tear them all
     * down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
    }

    @Test
    fun anAcceptedPurchaseWelcomesThePlanAndItsButtonGoesHome() {
        val activity = Robolectric.buildActivity(NewSubscriptionActivity::class.java).setup().also { screens += it }.get()
        // Lets the first composition and any posted setup finish before the view model is driven.
        shadowOf(Looper.getMainLooper()).idle()
        // The billing stand-in sells nothing: this purchase, already acknowledged, is the test's own.
        ViewModelProvider(activity)[InAppSubscribeViewModel::class.java].onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"productId":"standard","purchaseToken":"t1","acknowledged":true}""", "signed")))
        shadowOf(Looper.getMainLooper()).idle()
        // texts() is passed as the message, so a failure prints every label that was found.
        assertTrue(texts().toString(), texts().containsAll(listOf("Welcome to Standard", "Your organisation is now on the Standard plan.", "Get started")))

        // last picks the clickable node whose own label, or a child's, holds the button text,
        // preferring the most recently added window. Checking children too finds the button when
        // its text sits on a child node rather than on the clickable one.
        all().last { n -> SemanticsActions.OnClick in n.config && (n.children + n).any { "Get started" in label(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is null when nothing was started, so the !! on its component makes
        // that case fail.
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, home.component!!.className)
    }

    @Test
    fun aPurchaseTheStoreRefusesOffersContactUsWhichOpensSupportAndClosesTheDialog() {
        val activity = Robolectric.buildActivity(NewSubscriptionActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        ViewModelProvider(activity)[InAppSubscribeViewModel::class.java].onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE).build(), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().toString(), texts().containsAll(listOf("Purchase problem", "Contact us", "OK")))

        all().last { n -> SemanticsActions.OnClick in n.config && (n.children + n).any { "Contact us" in label(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog counts as closed once its title no longer appears among the labels of any
        // window.
        assertTrue(texts().toString(), "Purchase problem" !in texts())
        // Support is mailed: the chooser of a mail to the support address.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)
        assertEquals(android.content.Intent.ACTION_SENDTO, mail?.action)
    }

    @Test
    fun eachRefusalOfTheStoreIsToldInItsOwnWords() {
        val activity = Robolectric.buildActivity(NewSubscriptionActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // One view model serves all four answers. Each title is distinct and only needs to appear
        // among the labels, so a dialog left over from the previous code does not fail the next
        // check.
        val model = ViewModelProvider(activity)[InAppSubscribeViewModel::class.java]
        // Each answer of the store that the purchase dialog tells apart, with the title it shows.
        listOf(
            BillingClient.BillingResponseCode.OK to "Your purchase could not be associated with this organisation. Restore the purchase to try again.",
            BillingClient.BillingResponseCode.USER_CANCELED to "The purchase was cancelled.",
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE to "A network error occurred. Please try again.",
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED to "A subscription has already been purchased with this Google Play account.",
        ).forEach { (code, title) ->
            model.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), null)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(texts().toString(), title in texts())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun all(): List<SemanticsNode> {
        // WindowManagerGlobal and its mViews field are hidden from the SDK and are reached by
        // reflection; mViews holds the root view of every added window, dialogs included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // toList copies the window list before it is walked, so windows added or removed meanwhile
        // do not disturb the iteration.
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList().flatMap(::nodes)
    }

    /**
     * Walks the view tree depth first and stops at the first Compose root on each path, taking all
     * its semantics nodes with merging enabled; any other leaf view yields nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node without a Text property gives an empty list, and a node holding several text pieces
     * yields each one separately.
     */
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = all().flatMap(::label)
}
