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
class PaymentIntent(val id: String? = null) {
    companion object {
        /** A step of the SDK's own payment handling (a merged lambda's case); no reader payment runs here. */
        @JvmStatic
        fun b(): Any = Unit
    }
}

/** How a reader payment was made; `a()` is a step of the SDK's model set-up (a merged lambda's case), with nothing to set up here. */
class PaymentMethodDetails {
    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}

/** Why a reader disconnected (the SDK's status manager reports it). */
enum class DisconnectReason

/** A failure the Terminal SDK reports. */
class TerminalException(message: String? = null) : Exception(message)

/** How a reader search is narrowed (the SDK's simulator metadata names its default, no filter). */
sealed class DiscoveryFilter {
    data object None : DiscoveryFilter()
}

/** The SDK's error codes; the simulator metadata only names the type. */
enum class TerminalErrorCode

/** Whether a payment's authorisation was renewed; `a()` lists the statuses (a merged lambda's case). */
enum class ReauthorizationStatus {
    NOT_REQUESTED, REQUESTED;

    companion object {
        @JvmStatic
        fun a(): List<ReauthorizationStatus> = entries
    }
}

/** A card reader's payment method type; `a()` and `b()` list them (merged lambdas' cases). */
enum class PaymentMethod {
    CARD_PRESENT, INTERAC_PRESENT;

    companion object {
        @JvmStatic
        fun a(): List<PaymentMethod> = entries

        @JvmStatic
        fun b(): List<PaymentMethod> = entries
    }
}

/** How a payment is routed; `a()` lists the priorities (a merged lambda's case). */
enum class RoutingPriority {
    DOMESTIC, INTERNATIONAL;

    companion object {
        @JvmStatic
        fun a(): List<RoutingPriority> = entries
    }
}

/** The interval of a card installment plan; `a()` lists them (a merged lambda's case). */
enum class InstallmentPlanInterval {
    MONTH;

    companion object {
        @JvmStatic
        fun a(): List<InstallmentPlanInterval> = entries
    }
}

/*
 * Terminal models whose companions hold a step of the SDK's own serialization or listing (merged
 * lambdas' cases); with no reader there is nothing to read, so each step gives Unit.
 */
class CardOptions {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class SetupError {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class Refund {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class RefundReason {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class GiftCardBrand {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class SetupAttempt {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class SetupAttemptStatus {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class CardNetworks {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class OfflineCardPresentDetails {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class AllowRedisplay {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class SetupAttemptPaymentMethodDetails {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class CardPresentRequestReauthorization {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class SetupIntentCancellationReason {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}

class InstallmentPlanDetails {
    companion object {
        @JvmStatic fun b(): Any = Unit

        @JvmStatic fun a(): Any = Unit
    }
}

/** A card reader; `NetworkStatus.a()` is a step of the SDK's model set-up (a merged lambda's case), with nothing to set up here. */
class Reader {
    class NetworkStatus {
        companion object {
            @JvmStatic fun a(): Any = Unit
        }
    }
}

/** The offline status details model; only the no-argument step the merged lambda text/selection/v names (no reader: nothing to build). */
class OfflineStatusDetails {
    companion object {
        @JvmStatic fun b(): Any = Unit
    }
}
