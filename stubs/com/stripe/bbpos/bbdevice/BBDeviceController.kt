/*
 * Stand-in for the card reader's device controller inside the Stripe Terminal SDK (not served;
 * the reader is a device). Only the members the app's merged lambdas call: the controller's
 * deferred device steps, which have nothing to drive without a reader.
 */
package com.stripe.bbpos.bbdevice

class BBDeviceController {
    companion object {
        /** A deferred step of the reader's session; without a reader there is none to run. */
        @JvmStatic
        fun n0(controller: BBDeviceController) {}

        /** A deferred step of the reader's connection; without a reader there is none to run. */
        @JvmStatic
        fun C1(controller: BBDeviceController) {}
    }
}
