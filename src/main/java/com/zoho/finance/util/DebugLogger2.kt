/*
 * A single logging entry point that checks whether the app logger is enabled.
 */
package com.zoho.finance.util

import com.zoho.finance.common.BaseAppDelegate

object DebugLogger2 {
    fun logMessage(msg: String) {
        BaseAppDelegate.AppLogger.isLoggingEnabled()
    }
}
