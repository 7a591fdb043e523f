package app.attachments;

import android.view.MotionEvent;
import android.view.View;

import com.zoho.scanner.ZCameraViewManager;

public final class ScannerTouchListener implements View.OnTouchListener {
    // Forwards touches to the camera view, if any.
    // Always returns true, so the touch event is consumed here.
    public final CameraFragment fragment;

    public ScannerTouchListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The camera view is read on every touch, so a view set or cleared later is picked up.
        ZCameraViewManager zCameraViewManager = this.fragment.cameraView;
        if (zCameraViewManager != null) {
            // Passes raw screen coordinates, not positions relative to the touched view.
            zCameraViewManager.b(motionEvent, motionEvent.getRawX(), motionEvent.getRawY());
        }
        return true;
    }
}
