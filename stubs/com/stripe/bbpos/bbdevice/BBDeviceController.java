// Stand-in (stubs/): the BBPOS card reader controller inside the Stripe Terminal SDK, which is not
// served and drives a reader device; only the members the app's merged runnables call. No reader
// is attached here, so there is nothing to act on.
package com.stripe.bbpos.bbdevice;

public class BBDeviceController {
    /** The controller's posted step on the reader (the merged runnable androidx.compose.material.ripple.a_2, case 1). */
    public static void k(BBDeviceController controller) {
    }

    /** Deferred reader steps posted by the item page's runnables (futures.c_2 case 2, core.p0_2 case 1). */
    public static void n0(BBDeviceController controller) {
    }

    public static void C1(BBDeviceController controller) {
    }

    /** A controller step with no controller to act on (androidx.camera.core.processing.SimpleActionRunnable, every kind but 0). */
    public static void L() {
    }

    /** Where a PIN is entered, as the reader reports it (androidx.camera.video.b, case 1). */
    public enum PinEntrySource {
    }

    /** A transaction's outcome, as the reader reports it (androidx.camera.video.b, case 2). */
    public enum TransactionResult {
    }

    /** The controller's posted PIN entry and transaction result steps (androidx.camera.video.b, cases 1 and 2). */
    public static void a2(BBDeviceController controller, PinEntrySource source) {
    }

    public static void L0(BBDeviceController controller, TransactionResult result) {
    }

    /** The reader's contactless state, as it reports it, and the controller's posted step that tells it (androidx.camera.core.imagecapture.x_2, case 4). */
    public enum ContactlessStatus {
    }

    public static void K1(BBDeviceController controller, ContactlessStatus status) {
    }

    /** A reader session's failure, as the reader reports it (androidx.webkit.WebViewStartUpRunnable). */
    public enum SessionError {
    }

    /** Hands a session failure and its message to the controller (WebViewStartUpRunnable, every kind but 0). */
    public static void N1(BBDeviceController controller, SessionError error, String message) {
    }
}
