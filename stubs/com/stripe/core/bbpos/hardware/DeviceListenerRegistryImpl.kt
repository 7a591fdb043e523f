/*
 * Stand-in for the card reader's listener registry inside the Stripe Terminal SDK (not served; the
 * reader is a device). Only the members the app's merged lambdas call: the step that tells the
 * registered listeners of a reader event; with no reader there is no event to tell.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper

class DeviceListenerRegistryImpl {
    companion object {
        @JvmStatic
        fun n(listeners: Map<*, *>, listener: DeviceListenerWrapper) {}

        @JvmStatic
        fun e0(event: String, listener: DeviceListenerWrapper) {}
    }
}
