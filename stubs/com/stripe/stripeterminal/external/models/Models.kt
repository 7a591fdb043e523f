/*
 * Stand-in for the Stripe Terminal SDK's model types that the app names (see Terminal.kt).
 */
package com.stripe.stripeterminal.external.models

enum class ConnectionStatus { NOT_CONNECTED, CONNECTING, CONNECTED }

enum class PaymentStatus { NOT_READY, READY, WAITING_FOR_INPUT, PROCESSING }

enum class DeviceType { TAP_TO_PAY_DEVICE }

sealed class DiscoveryConfiguration {
    data class TapToPayDiscoveryConfiguration(val isSimulated: Boolean) : DiscoveryConfiguration()
}

sealed class LocaleConfig {
    data object CardLanguagePreferenceIfAvailable : LocaleConfig()
}

class ReaderSupportResult(val isSupported: Boolean)

class ConnectionTokenException(message: String) : Exception(message)

/** A payment the reader collected, by its id. */
class PaymentIntent(val id: String? = null)

/** A failure the Terminal SDK reports. */
class TerminalException(message: String? = null) : Exception(message)

/** How a reader search is narrowed (the SDK's simulator metadata names its default, no filter). */
sealed class DiscoveryFilter {
    data object None : DiscoveryFilter()
}

/** The SDK's error codes; the simulator metadata only names the type. */
enum class TerminalErrorCode
