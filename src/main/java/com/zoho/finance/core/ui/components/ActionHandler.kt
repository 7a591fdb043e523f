/*
 * Bundles four unrelated callbacks behind one two-argument function. The constructor's branch
 * number picks which body runs, and target supplies the object that body acts on. Branch 0 and the
 * fallback arm act as composable content: p1 is the Composer and p2 the changed mask, and each
 * remembers a click lambda before rendering through renderComposable. Branch 1 uses target as a
 * NavHostController and the two arguments as a currency id and code. Branch 2 starts a
 * subscription purchase through the view model's billing client. Arguments are cast without
 * checks, so a caller must pass the types its branch expects or the cast throws.
 */
package com.zoho.finance.core.ui.components

import android.app.Activity
import android.util.Base64
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavHostController
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyRoute
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.invoice.ui.preferences.ContactPreferencesActivity
import com.zoho.invoice.util.NumberUtils
import com.zoho.modules.settings.preference.contacts.presentation.ContactPreferenceViews
import java.security.MessageDigest

/**
 * Both fields are fixed at construction; invoke casts target to whatever type the selected branch
 * needs.
 */
class ActionHandler(
    val target: Any?,
    val branch: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Whichever branch runs, the result is Unit; each branch works only through side effects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function1<String, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, the caller reports no changed
                // parameters and the composer may skip; in that case skipToGroupEnd in the else
                // arm keeps the slot table aligned.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1898173501, changed, -1, "com.zoho.finance.core.ui.components.CustomSearchBar.<anonymous>.<anonymous> (CustomLayout.kt:100)")
                    }
                    // This group must close with the endReplaceGroup below; the remembered slot
                    // read next belongs to it.
                    composer.startReplaceGroup(947807554)
                    // The click lambda is rebuilt only when function changes or nothing is
                    // remembered yet. This gives iconButton the same instance across recompositions.
                    val functionChanged = composer.changed(function)
                    var onClick = composer.rememberedValue()
                    if (functionChanged || onClick === Composer.Empty) {
                        // The close icon always passes an empty string to function.
                        onClick = { function("") }
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered onClick is captured here, so iconButton receives the cached
                    // instance rather than a new lambda.
                    renderComposable(composer) {
                        @Suppress("UNCHECKED_CAST")
                        iconButton(
                            modifier = Modifier
                                .size(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_45dp))
                                .padding(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_4dp)),
                            iconRes = com.zoho.erp.manufacturing.R.drawable.ic_zf_core_close_white_encircled,
                            onClick = onClick as () -> Unit
                        )
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // This arm is reached when the composer decides nothing needs to run, leaving
                    // the previous output in place.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val controller = target as NavHostController
                val currencyId = p1 as String
                val currencyCode = p2 as String
                // Query arguments are cut off before the check; for example,
                // "AddCurrencyExchangeRateBottomSheet?id=5" becomes
                // "AddCurrencyExchangeRateBottomSheet". With no current entry or route, s is empty
                // and the navigation proceeds.
                val s = controller.currentBackStackEntry?.destination?.route?.substringBefore("?") ?: ""
                // Skips navigation while the exchange-rate sheet is already the current
                // destination, so repeated taps do not stack another screen.
                if (!s.contains("AddCurrencyExchangeRateBottomSheet")) {
                    controller.navigate(
                        AddCurrencyRoute(
                            currencyId = currencyId,
                            currencyCode = currencyCode
                        )
                    )
                }
            }

            2 -> {
                val model = target as InAppSubscribeViewModel
                val productDetails = p1 as ProductDetails?
                val activity = p2 as Activity?
                val appPreferences = model.preferences
                // Without both an activity and product details nothing happens, not even
                // onPurchaseStarted.
                if (activity != null && productDetails != null) {
                    val offerDetails = productDetails.subscriptionOfferDetails
                    val productDetailsParams = if (offerDetails != null) {
                        // Only the first subscription offer is used, and its token goes into the
                        // purchase parameters.
                        val subscriptionOffer = offerDetails[0]
                        if (subscriptionOffer != null) {
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(subscriptionOffer.offerToken)
                                .build()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // The list always has one entry, which is null when the product has no offer
                    // details.
                    val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams?> = listOf(productDetailsParams)
                    val data = model.uiState.value.currentSubscription?.data
                    val currentPlanDetails = if (data != null) data.currentPlanDetails else null
                    // planCode comes from the first entry of the current plan details; any null
                    // link in the chain leaves it null.
                    val licensedetails =
                        if (currentPlanDetails != null) currentPlanDetails.get(0)?.licensedetails else null
                    val planCode =
                        if (licensedetails != null) licensedetails.planCode else null
                    // The view model is told about the purchase before the billing parameters are
                    // built and the flow is launched.
                    model.onPurchaseStarted()
                    val billingFlowParams = BillingFlowParams.newBuilder()
                    billingFlowParams.setProductDetailsParamsList(productDetailsParamsList)

                    // The account and profile identifiers are only sent as SHA-256 hashes
                    billingFlowParams.setObfuscatedAccountId(
                        Base64.encodeToString(
                            MessageDigest.getInstance("SHA-256")
                                .digest(
                                    appPreferences.getAccountId().toByteArray(Charsets.UTF_8)
                                ), Base64.NO_WRAP
                        )
                    )
                    billingFlowParams.setObfuscatedProfileId(
                        Base64.encodeToString(
                            MessageDigest.getInstance("SHA-256")
                                .digest(appPreferences.getProfileId().toByteArray(Charsets.UTF_8)),
                            Base64.NO_WRAP
                        )
                    )
                    // Looks for an existing purchase whose products include the current plan code
                    // and takes its token, or an empty string if none matches.
                    val productID = model.purchases.orEmpty().find { it.products.contains(planCode) }
                        ?.purchaseToken ?: ""

                    // Update parameters are added only when NumberUtils.isNotEmpty accepts the
                    // token, so a first purchase carries no old token.
                    if (NumberUtils.isNotEmpty(productID)) {
                        billingFlowParams.setSubscriptionUpdateParams(
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(productID)
                                .setSubscriptionReplacementMode(1)
                                .build()
                        )
                    }
                    // The flow is launched from the given activity with the assembled parameters;
                    // its outcome is not handled here.
                    model.billingClient.launchBillingFlow(
                        activity,
                        billingFlowParams.build()
                    )
                }

            }
            else -> {
                // Every branch value other than 0, 1 and 2 lands here.
                val activity = target as ContactPreferencesActivity
                val composer1 = p1 as Composer
                val changed1 = p2 as Int
                if (composer1.shouldExecute(changed1 and 3 != 2, changed1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1015159889, changed1, -1, "com.zoho.invoice.ui.preferences.ContactPreferencesActivity.onCreate.<anonymous>.<anonymous> (ContactPreferencesActivity.kt:22)")
                    }
                    // changedInstance compares the activity by instance, so the back lambda is
                    // rebuilt only for a different activity object.
                    val activityChanged = composer1.changedInstance(activity)
                    var lambda = composer1.rememberedValue()
                    if (activityChanged || lambda === Composer.Empty) {
                        // The remembered lambda forwards the screen's back action to the
                        // activity's onBackPressed.
                        lambda = { activity.onBackPressed() }
                        composer1.updateRememberedValue(lambda)
                    }
                    // ContactPreferenceViews gets null as its first argument and the cached back
                    // lambda as its second.
                    renderComposable(composer1) {
                        @Suppress("UNCHECKED_CAST")
                        ContactPreferenceViews(null, lambda as () -> Unit)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer1.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}

/** Runs a composable body with the composer that was handed to this lambda. */
@Suppress("UNCHECKED_CAST")
private fun renderComposable(composer: Composer, content: @Composable () -> Unit) {
    // A composable lambda is compiled to a function taking the composer and a changed mask.
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
