/*
 * Stand-in for the card reader SDK's event types inside the Stripe Terminal SDK (not served; the
 * reader is a device): the bare types the listener registry's steps take (DeviceListenerRegistryImpl).
 */
package com.stripe.bbpos.sdk

/** Where the reader asked for a PIN. */
class PinEntrySource

/** Why a USB reader went away. */
class ExternalUsbDisconnectReason

/** A touch on the reader's PIN pad. */
class PinPadTouchEvent

/** An error the reader reported. */
class Error
