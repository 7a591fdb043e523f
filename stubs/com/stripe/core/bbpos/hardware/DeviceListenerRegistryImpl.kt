/*
 * Stand-in for the card reader's listener registry inside the Stripe Terminal SDK (not served; the
 * reader is a device). Only the members the app's merged lambdas call: the step that tells the
 * registered listeners of a reader event; with no reader there is no event to tell.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.bbpos.sdk.ExternalUsbDisconnectReason
import com.stripe.bbpos.sdk.PinEntrySource
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper

class DeviceListenerRegistryImpl {
    companion object {
        @JvmStatic
        fun n(listeners: Map<*, *>, listener: DeviceListenerWrapper) {}

        @JvmStatic
        fun B(error: com.stripe.bbpos.sdk.Error, message: String, listener: DeviceListenerWrapper) {}

        @JvmStatic
        fun H(listener: DeviceListenerWrapper) {}

        @JvmStatic
        fun Z(source: PinEntrySource, listener: DeviceListenerWrapper) {}

        @JvmStatic
        fun O(reason: ExternalUsbDisconnectReason, listener: DeviceListenerWrapper) {}

        @JvmStatic
        fun z(event: com.stripe.bbpos.sdk.PinPadTouchEvent, id: java.util.UUID, listener: DeviceListenerWrapper) {}

        @JvmStatic
        fun e0(event: String, listener: DeviceListenerWrapper) {}
    }
}
