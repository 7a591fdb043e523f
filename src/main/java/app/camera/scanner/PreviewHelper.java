/*
 * Holds the context, camera source and focus listener that AutoFocusCallbackImpl reads to retry
 * focus modes after a failure and to report each focus result.
 */
package app.camera.scanner;

import android.content.Context;
import android.os.Build;

public final class PreviewHelper {
    public final Context context;
    public final ActionButtonClickListener.AutoFocusListener focusListener;
    public final CameraSource cameraSource;
    public PreviewHelper(Context context, CameraSource cameraSource, ActionButtonClickListener.AutoFocusListener focusListener) {
        String manufacturer = Build.MANUFACTURER;
        this.context = context;
        this.cameraSource = cameraSource;
        this.focusListener = focusListener;
    }
}
