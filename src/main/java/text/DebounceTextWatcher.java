/*
 * Debounces text edits. Each change cancels the pending timer and starts a new DebounceTimer, so
 * the callback runs once, with the latest text, only after edits pause for the timer's length.
 * Only afterTextChanged does any work, and the other two TextWatcher callbacks are empty.
 */
package text;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class DebounceTextWatcher implements TextWatcher {

    public final Function1<String, ?> callback;

    /**
     * Holds the most recent timer. It is null until the first edit and is replaced on every edit
     * after that.
     */
    public CountDownTimer timer;

    public DebounceTextWatcher(Function1<String, ?> callback) {
        this.callback = callback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Restart the debounce window on every edit
        CountDownTimer debounceTimer = this.timer;
        if (debounceTimer != null) {
            debounceTimer.cancel();
        }
        // The timer keeps the Editable itself and reads it only when it finishes, so edits made
        // before then are included.
        this.timer = new DebounceTimer(this.callback, editable).start();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
