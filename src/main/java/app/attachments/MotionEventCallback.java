/*
 * Declares a single callback that receives a motion event, which may be null.
 */
package app.attachments;

import android.view.MotionEvent;

import org.jetbrains.annotations.Nullable;

public interface MotionEventCallback {
    void onMotionEvent(@Nullable MotionEvent motionEvent);
}
