/*
 * Defers one of two three-argument static calls by kind. Kind 0 gives VideoCapture.e an
 * AtomicBoolean, a session config builder and a capture callback, and any other kind gives
 * BBDeviceOTAController.i a controller, an OTA result and a String.
 */
package androidx.camera.video;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class g0_2 implements Runnable {
    public final Object argument;
    public final Object extra;
    public final int kind;
    /**
     * Typed only as Object because for kind 0 it holds the AtomicBoolean rather than an owner
     * object, so run casts it separately in each branch.
     */
    public final Object target;

    public g0_2(Object target, Object argument, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoCapture.e((AtomicBoolean) target, (SessionConfig.Builder) argument, (CameraCaptureCallback) extra);
                return;
            default:
                BBDeviceOTAController.i((BBDeviceOTAController) target, (BBDeviceOTAController.OTAResult) argument, (String) extra);
                return;
        }
    }
}
