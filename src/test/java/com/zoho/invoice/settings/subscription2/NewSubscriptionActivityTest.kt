package com.zoho.invoice.settings.subscription2

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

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

    @Test
    fun withNoPlansTheRestorePurchaseActionStillShowsAndAsksTheStore() {
        val activity = Robolectric.buildActivity(NewSubscriptionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val restore = all(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
            SemanticsActions.OnClick in node.config && all(node).any { "Restore purchase" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        // The no-plans note stood in place of the whole block: restore, subscribe and old-plan actions were gone.
        assertTrue(texts(activity).toString(), "No plans yet" in texts(activity) && restore != null)
        restore!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // No store answers here: the restore's own outcome comes back for its dialog.
        assertTrue(ViewModelProvider(activity)[InAppSubscribeViewModel::class.java].purchaseResult.value?.isRestore == true)
    }

    @Test
    fun subscribeOpensThePlanFeaturesWhoseLinkOpensThePlanComparison() {
        val activity = Robolectric.buildActivity(NewSubscriptionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun tap(text: String) {
            all(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).last { node ->
                SemanticsActions.OnClick in node.config && all(node).any { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find(activity.window.decorView)!!.measureAndLayoutForTest() }
        }
        // Subscribe opens the plan's features page under the plan's title.
        tap("Subscribe")
        assertTrue(texts(activity).toString(), "Explore all features" in texts(activity) && "Standard" in texts(activity))
        // Its compare link opens the plan comparison (no store, so no prices), titled by the top button.
        tap("Compare plans")
        assertTrue(texts(activity).toString(), "Explore all features" !in texts(activity) && "Compare plans" in texts(activity))
        // The top button there goes back to the features page.
        tap("Compare plans")
        assertTrue(texts(activity).toString(), "Explore all features" in texts(activity))
    }

    @Test
    fun aSignedInUserIsNotOfferedToSignIn() {
        IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).m(null, object : IAMTokenCallback {
            override fun d() {}
            override fun b(token: IAMToken) {}
            override fun c(error: IAMErrorCodes) {}
        })
        val activity = Robolectric.buildActivity(NewSubscriptionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Its Sign in sends "sign_in", which the screen's event collector does not handle: the tap did nothing.
        val shown = texts(activity)
        assertTrue(shown.toString(), "Subscriptions" in shown)
        assertFalse(shown.toString(), "Already have an account? Sign in" in shown)
    }

    @Test
    fun theStoreSyncShowsWhileTheStoreAnswers() {
        // A store service that holds its first call until the end of the test.
        val app = RuntimeEnvironment.getApplication()
        val service = ComponentName("com.android.vending", "BillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        val answer = CountDownLatch(1)
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                answer.await(20, TimeUnit.SECONDS)
                throw RemoteException()
            }
        })
        // Frames come only as the clock moves, so the loading wheel does not run the store's 30 s timeout out.
        ShadowChoreographer.setPaused(true)
        try {
            val activity = Robolectric.buildActivity(NewSubscriptionActivity::class.java).setup().get()
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            // The plans block shows the loading wheel in place of its plans while the store is asked.
            val shown = texts(activity)
            assertFalse(shown.toString(), "No plans yet" in shown)
        } finally {
            ShadowChoreographer.setPaused(false)
            answer.countDown()
        }
    }
}
