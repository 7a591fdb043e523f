/*
 * Turns the subscription view model's one-off events into Android actions. The suspend function
 * subscribes a collector to uiEvents, and the collector switches on each event's action string:
 * open the Play Store subscriptions page for the current plan, contact support, or log a tracking
 * event, open the upgrade info page and run the stored back handler. The plan and back handler are
 * read from Compose state when each event arrives, so they reflect the latest values.
 */
package com.zoho.invoice.settings.subscription2.navigation

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.invoice.ui.InfoActivity
import com.zoho.invoice.util.InvoiceUtil
import kotlinx.coroutines.flow.FlowCollector
import uistate.InAppSubscribeUiState

// Collects the view model's one-off events; never returns until the coroutine is cancelled.
suspend fun collectInAppSubscribeEvents(
    viewModel: InAppSubscribeViewModel,
    activity: NewSubscriptionActivity,
    onBackPress: MutableState<() -> Unit>,
    inAppSubscribeUIState: State<InAppSubscribeUiState>
) {
    viewModel.uiEvents.collect(InAppSubscribeEventCollector(activity, onBackPress, inAppSubscribeUIState))
}

class InAppSubscribeEventCollector(
    private val activity: NewSubscriptionActivity,
    private val backHandler: MutableState<() -> Unit>,
    private val planState: State<InAppSubscribeUiState>
) : FlowCollector<InAppSubscribeViewModel.InAppSubscribeEvent> {

    override suspend fun emit(value: InAppSubscribeViewModel.InAppSubscribeEvent) {
        // Actions other than these three strings are ignored.
        when (value.action) {
            "open_store" -> {
                var planCode = ""
                val body = planState.value.currentSubscription
                val planDetails = body?.data?.currentPlanDetails?.get(0)
                // The plan code stays empty when any link in this chain is null, so the URL then
                // ends with "sku=".
                planDetails?.licensedetails?.planCode?.let { planCode = it }
                // If no usable context comes back, the event is dropped without any feedback.
                val ctx = InvoiceUtil.getValidContext(activity) ?: return
                val packageManager = ctx.packageManager
                val installer = packageManager.getInstallerPackageName(ctx.packageName)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/account/subscriptions?package=com.zoho.erp.manufacturing&sku=$planCode")
                // Pins the intent to the Play Store app only when that store installed this app;
                // otherwise any app that handles the link may open it.
                if (!TextUtils.isEmpty(installer) && (installer == "com.android.vending")) {
                    intent.setPackage(installer)
                }
                // If no app can handle the intent, a short toast is shown instead.
                try {
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(ctx, ctx.getString(R.string.no_market_expception), Toast.LENGTH_SHORT).show()
                }
            }
            "contact_support" -> {
                InvoiceUtil.contactSupport(activity, value.message)
            }
            "web_app_purchase_info_request" -> {
                val source = value.source.orEmpty()
                val ctx = activity

                AppticsTrackingHelper.trackEventWithProperties(
                    "upgrade_info",
                    "settings",
                    hashMapOf<String, String>("source" to source)
                )
                ctx.startActivity(
                    Intent(ctx, InfoActivity::class.java).apply {
                        putExtra("is_upgrade_faq", true)
                    }
                )
                // Runs after InfoActivity is started, using whichever back action the screen
                // stored most recently.
                backHandler.value.invoke()
            }
        }
    }
}
