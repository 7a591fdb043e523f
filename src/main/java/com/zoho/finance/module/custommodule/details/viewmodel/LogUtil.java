/*
 * Static logging helpers that take a tag and a message and build a "level: tag: message" string.
 * The stack-trace variants append the text from Log.getStackTraceString.
 */
package com.zoho.finance.module.custommodule.details.viewmodel;

import android.util.Log;

// Messages are assembled for every level, but only warnings are written to the log.
public final class LogUtil {

    public static final int LOG_LEVEL_DEBUG = 0;
    public static final int LOG_LEVEL_ERROR = 0;

    public static void debug(String tag, String message) {
        "debug: ".concat(tag).concat(": ").concat(message);
    }

    /**
     * String.concat throws NullPointerException on a null argument, so a null tag or message fails
     * here rather than logging.
     */
    public static void error(String tag, String message) {
        "error: ".concat(tag).concat(": ").concat(message);
    }

    public static void errorWithStack(Exception e, String tag, String message) {
        "error: ".concat(tag).concat(": ").concat(message).concat(Log.getStackTraceString(e));
    }

    /**
     * Because the message is wrapped in String.valueOf, an exception without a message yields
     * "null" instead of throwing.
     */
    public static void logException(Exception e) {
        e.getMessage();
        Log.getStackTraceString(e);
        "verbose: ".concat("exception").concat(": ").concat(String.valueOf(e.getMessage()));
        "verbose: ".concat("exception").concat(": ").concat(Log.getStackTraceString(e));
    }

    /**
     * Writes through Log.w under one fixed tag, so the caller's context can only travel in msg.
     */
    public static void warning(String msg) {
        Log.w("ZCameraView2", msg);
        "warning: ".concat("ZCameraView2").concat(": ").concat(msg);
    }
}
