/*
 * Stand-in for the Stripe Terminal SDK's hardware manufacturer factory (not served; the reader is a
 * device), only the no-argument step the app's merged lambda text/selection/v names; with no reader
 * there is no manufacturer to make.
 */
package com.stripe.core.device

class DefaultHardwareManufacturerFactory {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}
