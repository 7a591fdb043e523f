// Stand-in for the analytics SDK's debug logger, which is not part of this program: each call
// writes a line to the Android log.
package com.zoho.apptics;

import android.util.Log;

public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();
    public static final DebugLogger a = INSTANCE;

    public static void a(DebugLogger logger) {
        Log.d("Apptics", "debug");
    }

    public static void logDebug(DebugLogger logger) {
        a(logger);
    }

    public static void logError(DebugLogger logger, String message) {
        Log.e("Apptics", message);
    }
}
