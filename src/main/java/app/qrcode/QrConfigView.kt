package app.qrcode

/**
 * The invoice QR setup sheet as QrCodePresenter drives it while the settings are saved.
 */
interface QrConfigView {
    fun showLoading(show: Boolean)

    fun handleNetworkError(errorCode: Int, error: String?)

    /** The settings were saved: the message is shown and the sheet closes. */
    fun showToastAndDismiss(message: String?)
}
