/*
 * Answers whether this device can act as a Stripe Tap to Pay reader. isTapToPaySupported first
 * initializes the process-wide Terminal if needed, registering StripeConnectionToken as token
 * provider and a listener that ignores all events. It then asks the terminal whether Tap to Pay
 * readers are supported.
 */
package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.stripeconnector

import android.content.Context

import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.LocaleConfig
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.log.LogLevel

import javax.inject.Inject

class TapToPaySupportChecker @Inject constructor(
    val context: Context, val stripeConnectionToken: StripeConnectionToken
) {
    class NoOpTerminalListener : TerminalListener {
        override fun onConnectionStatusChange(status: ConnectionStatus) {}
        override fun onPaymentStatusChange(status: PaymentStatus) {}
    }

    fun isTapToPaySupported(): Boolean {
        // Initialization runs only on the first call; later calls reuse the existing Terminal with
        // its original provider and listener.
        if (!Terminal.isInitialized()) {
            val logLevel: LogLevel = LogLevel.VERBOSE
            val localeConfig = LocaleConfig.CardLanguagePreferenceIfAvailable

            val listener = NoOpTerminalListener()

            Terminal.init(
                context, logLevel, stripeConnectionToken, listener, null, localeConfig
            )
        }

        // getInstance needs an initialized Terminal, which the block above ensures.
        val terminal = Terminal.getInstance()
        // The false argument asks about a real rather than a simulated Tap to Pay reader.
        val isSupported = terminal.supportsReadersOfType(
            DeviceType.TAP_TO_PAY_DEVICE,
            DiscoveryConfiguration.TapToPayDiscoveryConfiguration(false)
        )
        val isSupportedZ: Boolean = isSupported.isSupported
        return isSupportedZ
    }
}
