/*
 * Exposes reader feature flags, either directly or through a `by` delegated property.
 */
package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags
import kotlin.reflect.KProperty

/**
 * [ReaderFeatureFlagsProvider] provides the [ReaderFeatureFlags].
 */
interface ReaderFeatureFlagsProvider {

    val featureFlags: ReaderFeatureFlags

    /**
     * Every delegated read goes back to featureFlags; nothing is cached here.
     */
    operator fun <T> getValue(
        thisRef: T,
        property: KProperty<*>
    ): ReaderFeatureFlags = featureFlags
}
