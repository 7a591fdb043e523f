/*
 * Stand-in for the Stripe Terminal SDK's BBPOS Bluetooth reader scanner (not served; the reader is
 * a device), only the step the app's merged lambda ui/text/q calls on a discovered reader and its
 * name: no reader is ever discovered here, so the step does nothing.
 */
package com.stripe.stripeterminal.internal.common.discovery

import com.stripe.core.hardware.Reader

class BbposBluetoothScanner {
    companion object {
        @JvmStatic
        fun a(reader: Reader.BluetoothReader, name: String): Any = Unit
    }
}
