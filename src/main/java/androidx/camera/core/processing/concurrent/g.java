/*
 * Dispatches by kind to one of two static helpers, each given the target plus both extra values:
 * kind 0 goes to DualSurfaceProcessor.a with two Runnables, and any other kind goes to
 * BBDeviceOTAController.f with an OTA result and a String.
 */
package androidx.camera.core.processing.concurrent;

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;

public final class g implements Runnable {
    public final Object extra;
    public final Object extra2;
    public final int kind;
    public final Object target;

    /**
     * Parameter order is target, extra, kind, extra2, which differs from the order of the fields.
     */
    public g(Object target, Object extra, int kind, Object extra2) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object extra2 = this.extra2;
        Object target = this.target;
        switch (kind) {
            case 0:
                DualSurfaceProcessor.a((DualSurfaceProcessor) target, (Runnable) extra, (Runnable) extra2);
                return;
            default:
                BBDeviceOTAController.f((BBDeviceOTAController) target, (BBDeviceOTAController.OTAResult) extra, (String) extra2);
                return;
        }
    }
}
