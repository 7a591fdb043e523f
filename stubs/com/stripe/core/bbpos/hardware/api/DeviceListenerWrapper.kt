/*
 * Stand-in for a card reader listener of the Stripe Terminal SDK (not served; the reader is a
 * device): only the type the app's merged lambdas hand on.
 */
package com.stripe.core.bbpos.hardware.api

class DeviceListenerWrapper
