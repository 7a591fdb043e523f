// Stand-in (stubs/): the BBPOS card reader controller inside the Stripe Terminal SDK, which is not
// served and drives a reader device; only the member the app's merged runnable calls. No reader
// is attached here, so there is nothing to act on.
package com.stripe.bbpos.bbdevice;

public class BBDeviceController {
    /** The controller's posted step on the reader (the merged runnable androidx.compose.material.ripple.a_2, case 1). */
    public static void k(BBDeviceController controller) {
    }
}
