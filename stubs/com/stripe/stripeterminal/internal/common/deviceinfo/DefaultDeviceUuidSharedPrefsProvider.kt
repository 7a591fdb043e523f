/*
 * Stand-in for the Stripe Terminal SDK's stored device id provider (not served), only the step the
 * app's merged lambda animation/core/q calls: the preferences file it keeps the id in; no Terminal
 * SDK stores an id here, so there is none (null).
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

class DefaultDeviceUuidSharedPrefsProvider {
    companion object {
        @JvmStatic fun a(provider: DefaultDeviceUuidSharedPrefsProvider): Any? = null
    }
}
