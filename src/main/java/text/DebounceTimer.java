/*
 * Runs a countdown that fires once after 500 ms. When it finishes, it passes the text's contents
 * at that moment, as a String, to the callback.
 */
package text;

import android.os.CountDownTimer;
import android.text.Editable;

import kotlin.jvm.functions.Function1;

public final class DebounceTimer extends CountDownTimer {

    public final Function1<String, ?> callback;

    public final Editable text;

    public DebounceTimer(Function1<String, ?> callback, Editable text) {
        // The total is 500 ms and the tick interval is 1500 ms. Because onTick is empty, only
        // onFinish has any effect.
        super(500L, 1500L);
        this.callback = callback;
        this.text = text;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        this.callback.invoke(String.valueOf(this.text));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j2) {
    }
}
