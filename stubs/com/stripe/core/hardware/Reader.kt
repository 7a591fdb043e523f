/* Stand-in for the Stripe Terminal SDK's card reader model (not served; the reader is a device): only the type the app's merged lambda ui/text/q hands to the Bluetooth scanner. */
package com.stripe.core.hardware

sealed class Reader {
    class BluetoothReader : Reader()
}
