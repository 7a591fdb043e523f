/*
 * Stand-in for the Stripe Terminal SDK's forms module (not served), only the steps the app's merged
 * lambdas (lazy/grid/c0_2) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.jvmcore.forms.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain

class JvmFormsModule {
    companion object {
        @JvmStatic
        fun a(builder: HealthMetric.Builder, value: FormsDomain): HealthMetric.Builder = builder
    }
}
