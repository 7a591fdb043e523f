package paymentgateway

/**
 * A payment gateway's setup screen, as its presenter (gateway.GatewayConfig) drives it.
 */
interface SetUpView {
    fun showLoading(isShow: Boolean)

    /** The gateway's details (and its currencies) have been loaded or saved. */
    fun refreshData()
}
