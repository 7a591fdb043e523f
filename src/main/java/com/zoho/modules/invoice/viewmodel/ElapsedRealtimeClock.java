/*
 * Reads SystemClock.elapsedRealtime: milliseconds since boot, counting deep sleep and unaffected
 * by wall-clock changes.
 */
package com.zoho.modules.invoice.viewmodel;

import android.os.SystemClock;

import s2.TimeSource;

public final class ElapsedRealtimeClock implements TimeSource {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
