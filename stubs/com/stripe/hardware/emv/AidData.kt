/*
 * Stand-in for the Stripe Terminal SDK's EMV application id data (not served; the card reader is a
 * device): only the type, which the app's merged lambda text/input/internal/r2_2 hands to the
 * configuration handler stand-in.
 */
package com.stripe.hardware.emv

class AidData
