/*
 * Stand-in for the Stripe Terminal SDK's firmware stack trace module (not served), only the
 * provider the app's merged lambda lazy/g calls: the reader's firmware stack trace, read through
 * the status manager; no reader connects here, so there is none (null).
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.stripeterminal.internal.common.TerminalStatusManager

class FirmwareStackTraceModule {
    companion object {
        @JvmStatic fun b(manager: TerminalStatusManager): Any? = null
    }
}
