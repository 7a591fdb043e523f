package com.zoho.invoice.settings.subscription2.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.util.InvoiceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uistate.CurrentPlanDetails
import uistate.InAppSubscribeUiState

/**
 * The in-app subscription screens' state (NewSubscriptionActivity): the organisation's
 * subscription, the store purchases and the outcome of a purchase or restore. Purchases go through
 * the store's billing client; nothing here marks the organisation as paid by itself.
 */
@HiltViewModel
class InAppSubscribeViewModel @Inject constructor() : ViewModel(), PurchasesUpdatedListener {

    /** A one-off request to the screen: "open_store", "contact_support" or "web_app_purchase_info_request". */
    class InAppSubscribeEvent(val action: String, val message: String? = null, val source: String? = null)

    /** A purchase's or restore's outcome: status "success", "failure" or the error key, with the store's response code. */
    class PurchaseResult(val status: String, val message: String, val responseCode: Int, val isRestore: Boolean)

    /** The user's settings the screens show, from the app's preferences. */
    class Preferences(private val prefs: SharedPreferences) {
        fun getThemeIndex(): Int = if (prefs.getString("app_theme", "grey_theme") == "bankbiz_theme") 1 else 0
        fun getCurrencyCode(): String = prefs.getString("currency_code", "") ?: ""
        fun isBiometricEnabled(): Boolean = prefs.getBoolean("is_app_lock_enabled", false)
        fun getLaunchCount(): Int = prefs.getInt("launch_count", 0)
        fun getAccountId(): String = prefs.getString("account_id", "") ?: ""
        fun getProfileId(): String = prefs.getString("profile_id", "") ?: ""
    }

    private val context: Context = ZIAppDelegate.instance
    val preferences = Preferences(context.getSharedPreferences("UserPrefs", 0))

    private val _uiState = MutableStateFlow(InAppSubscribeUiState())
    val uiState: StateFlow<InAppSubscribeUiState> = _uiState
    private val _uiEvents = MutableSharedFlow<InAppSubscribeEvent>()
    val uiEvents: SharedFlow<InAppSubscribeEvent> = _uiEvents
    // The dialog's result; set back to null when the dialog is dismissed.
    val state = MutableStateFlow<PurchaseResult?>(null)
    val purchaseResult: StateFlow<PurchaseResult?> = state

    val isLoggedIn = mutableStateOf(InvoiceUtil.isSignedIn())
    val isSubscribeEnabled = mutableStateOf(true)
    var selectedPlan: String = ""
    var purchases: List<Purchase>? = null
    var productDetails = ArrayList<ProductDetails>()
    private var lastSubscriptionObtainedAt = 0L

    val subscriptionData: List<CurrentPlanDetails?>?
        get() = _uiState.value.currentSubscription?.data?.currentPlanDetails

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun onActionEvent(event: InAppSubscribeEvent) {
        viewModelScope.launch { _uiEvents.emit(event) }
    }

    // Connects to the store and runs the request once it is ready; a failed connection ends as a
    // failure with the store's response code.
    private fun withBilling(isRestore: Boolean, request: () -> Unit) {
        if (billingClient.isReady) return request()
        billingClient.startConnection(object : com.android.billingclient.api.BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) request()
                else fail(result, isRestore)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun fail(result: BillingResult, isRestore: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = false)
        state.value = PurchaseResult("failure", result.debugMessage, result.responseCode, isRestore)
    }

    /** Reads the subscriptions the store holds for this user. */
    fun getSubscription() {
        _uiState.value = _uiState.value.copy(isLoading = true)
        withBilling(false) {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(params) { _, list ->
                purchases = list
                lastSubscriptionObtainedAt = System.currentTimeMillis()
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    fun checkLastSubscriptionObtainedAtTime() {
        if (lastSubscriptionObtainedAt == 0L) getSubscription()
    }

    fun refreshRequest() = getSubscription()

    /** Restores a store purchase: with none held, the restore fails with code 0 (no purchase available). */
    fun obtainReceiptByETVM() {
        withBilling(true) {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(params) { result, list ->
                purchases = list
                when {
                    result.responseCode != BillingClient.BillingResponseCode.OK -> fail(result, true)
                    list.isEmpty() -> state.value = PurchaseResult("failure", "", 0, true)
                    else -> acknowledgePurchase(list[0])
                }
            }
        }
    }

    fun onOldPlanPurchaseRequested() =
        onActionEvent(InAppSubscribeEvent("web_app_purchase_info_request", source = "old_plan"))

    fun navigateToSignInPage() = onActionEvent(InAppSubscribeEvent("sign_in"))

    fun logUserOut() {
        isLoggedIn.value = false
    }

    fun onPurchaseStarted() {
        _uiState.value = _uiState.value.copy(isProcessing = true)
    }

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !list.isNullOrEmpty()) {
            purchases = list
            acknowledgePurchase(list[0])
        } else {
            fail(result, false)
        }
    }

    /** Confirms the purchase to the store; the plan is welcomed only once the store accepts it. */
    fun acknowledgePurchase(purchase: Purchase) {
        val plan = purchase.products.firstOrNull().orEmpty()
        if (purchase.isAcknowledged) {
            state.value = PurchaseResult("success", plan, 0, false)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                state.value = PurchaseResult("success", plan, 0, false)
            } else {
                fail(result, false)
            }
        }
    }

    override fun onCleared() {
        billingClient.endConnection()
    }
}
