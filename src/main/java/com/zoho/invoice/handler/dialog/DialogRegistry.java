/*
 * Holds one static, nullable journal dialog listener and a helper that forwards a dialog result to
 * it, with some arguments replaced by defaults chosen through a bit mask.
 */
package com.zoho.invoice.handler.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.invoice.ui.CreateManualJournalsActivity;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DialogRegistry {
    /**
     * This is a single static slot, so the listener assigned last receives every result, and it
     * may be null.
     */
    @Nullable
    public static JournalDialogListener listener;

    public interface JournalDialogListener {
        // Applies the default arguments selected by the bits of defaultsMask.
        static void onResult(JournalDialogListener listener, boolean flag, String first, String second, int defaultsMask) {
            // For example, mask 6 blanks both strings and, because bit 8 is clear, passes lastFlag
            // as true. Mask 8 keeps both strings and passes false.
            String firstValue = (defaultsMask & 2) != 0 ? "" : first;
            String secondValue = (defaultsMask & 4) != 0 ? "" : second;
            // The listener is then cast to CreateManualJournalsActivity, so any other
            // implementation fails.
            boolean lastFlag = (defaultsMask & 8) == 0;
            ((CreateManualJournalsActivity) listener).onJournalResult(firstValue, secondValue, flag, lastFlag);
        }
    }
}
