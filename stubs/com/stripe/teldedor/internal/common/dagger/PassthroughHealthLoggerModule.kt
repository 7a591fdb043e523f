/*
 * Stand-in for the Stripe Terminal SDK's passthrough health logger module (under its relocated package) (not served), only the steps the app's merged
 * lambdas (lazy/v) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.teldedor.internal.common.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope

class PassthroughHealthLoggerModule {
    companion object {
        @JvmStatic
        fun c(builder: PassthroughDomain.Builder, value: StageScope): PassthroughDomain.Builder = builder
    }
}
