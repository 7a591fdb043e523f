/*
 * Reads System.currentTimeMillis: wall-clock milliseconds since the epoch, which jump when the
 * device time is changed.
 */
package com.zoho.modules.invoice.viewmodel;

import s2.TimeSource;

public final class SystemTimeClock implements TimeSource {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
