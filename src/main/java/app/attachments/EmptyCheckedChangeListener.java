/*
 * Where a compound button needs a listener object but no reaction, this one can be set, and every
 * checked state passed to it is dropped.
 */
package app.attachments;

import android.widget.CompoundButton;

/**
 * Listener that ignores checked changes.
 */
public final class EmptyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }
}
