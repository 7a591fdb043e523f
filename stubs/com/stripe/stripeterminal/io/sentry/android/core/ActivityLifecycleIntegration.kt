package com.stripe.stripeterminal.io.sentry.android.core

import com.stripe.stripeterminal.io.sentry.ISpan

/**
 * Stand-in for the Stripe Terminal SDK's bundled Sentry activity tracing (the SDK is not served):
 * when a screen's first frame is drawn, its time-to-full-display and time-to-initial-display spans
 * end.
 */
class ActivityLifecycleIntegration {
    companion object {
        @JvmStatic
        fun o(integration: ActivityLifecycleIntegration, fullDisplaySpan: ISpan, initialDisplaySpan: ISpan) {
            initialDisplaySpan.finish()
            fullDisplaySpan.finish()
        }
    }
}
