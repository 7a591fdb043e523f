/*
 * Stand-in for the Stripe Terminal SDK's BBPOS reader adapter (not served; the reader is a device),
 * only the step of its reader update operation that the app's merged lambda
 * material3/internal/MultiCaseFunction2 calls: it puts a timer on a health metric update being
 * built; with no reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.SingleUpdateScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

class BbposAdapter {
    class InstallUpdateOperation {
        companion object {
            @JvmStatic
            fun d(builder: SingleUpdateScope.Builder, value: Timer): SingleUpdateScope.Builder = builder
        }
    }
}
