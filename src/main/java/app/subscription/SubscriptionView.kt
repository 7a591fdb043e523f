/*
 * The presenter calls these through a nullable view reference, so each call is skipped while no
 * screen is attached.
 */
package app.subscription

import com.zoho.invoice.model.settings.subscription.LicenseDetails

/**
 * What the subscription presenter asks of its screen.
 */
interface SubscriptionView {
    fun setupBillingManager()

    fun bindLicenseDetails(details: LicenseDetails?)

    fun showUpgradeInfo(source: String)

    /**
     * planCode is null when the pending purchase is missing or names no product.
     */
    fun onPurchaseNotAcknowledged(planCode: String?, message: String)

    fun onPurchaseFailed(resultCode: Int, message: String)

    fun showNetworkError(errorCode: Int?, errorMessage: String?)

    fun setLoadingVisible(isVisible: Boolean)

    fun showErrorDialog(message: String)
}
