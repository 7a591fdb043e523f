// Stand-in for the crash-reporting SDK's tracker, which is not part of this program: x() holds
// the crash reports kept on the device; f() discards them once the user has answered the
// send-report prompt (no report leaves the device).
package com.zoho.apptics.crash

object AppticsCrashTracker {
    class PendingCrashes {
        val reports = mutableListOf<String>()
        fun f() = reports.clear()
    }

    private val pending = PendingCrashes()

    fun x(): PendingCrashes = pending
}
