/*
 * Defers one of two calls until run(): the int kind picks which, and the three Object fields hold
 * its arguments, which are cast to that branch's types only when run() executes.
 */
package androidx.webkit;

import android.content.Context;

import com.stripe.bbpos.bbdevice.BBDeviceController;

public final class WebViewStartUpRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order differs from the field order, since kind comes third, so (config,
     * callback, 0, context) builds the start-up branch.
     */
    public WebViewStartUpRunnable(Object owner, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The served WebViewCompat keeps this body as its startUpWebView lambda.
                app.lambda.LibraryLambdas.libraryLambda("androidx.webkit.WebViewCompat", "lambda$startUpWebView$3", (WebViewStartUpConfig) this.owner, (WebViewCompat.WebViewStartUpCallback) this.payload, (Context) this.extra);
                return;
            default:
                // Any kind other than 0 lands here, negative values included, and all three fields
                // are cast to the device-controller types.
                BBDeviceController.N1((BBDeviceController) this.owner, (BBDeviceController.SessionError) this.payload, (String) this.extra);
                return;
        }
    }
}
