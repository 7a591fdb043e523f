package com.stripe.stripeterminal.internal.common.deviceinfo

import java.util.UUID

/**
 * Stand-in for the Stripe Terminal SDK's device id provider (the SDK is not served): the id that
 * names this device to the Terminal, made once for the provider.
 */
class DefaultDeviceUuidProvider {
    val deviceUuid: String by lazy { UUID.randomUUID().toString() }

    companion object {
        @JvmStatic
        fun a(provider: DefaultDeviceUuidProvider): String = provider.deviceUuid
    }
}
