/*
 * Supplies a UserAgent; getValue lets a provider back a `by` delegated property, calling get on
 * every read.
 */
package com.stripe.jvmcore.environment

import com.stripe.proto.model.rest.UserAgent
import kotlin.reflect.KProperty

/**
 * Provides the [UserAgent].
 */
interface UserAgentProvider {

    /**
     * Returns the [UserAgent].
     */
    fun get(): UserAgent

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): UserAgent = get()
}
