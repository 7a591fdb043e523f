/*
 * Touch listener that consumes every touch event by returning true, so the event never reaches the
 * view's own onTouchEvent handling.
 */
package app.settings.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ProjectAutocompleteAdapter.flags;
        return true;
    }
}
