package com.stripe.jvmcore.dagger

import dagger.Lazy

/**
 * A [Lazy] implementation that applies the [mapper] block on first read of [get].
 */
internal class LazyMapper<T, U>(
    source: Lazy<T>,

    mapper: (T) -> U
) : Lazy<U> {

    /**
     * Kotlin's lazy is synchronized, so the mapper runs at most once; if it throws, the next get
     * retries.
     */
    val value: U by lazy {
        mapper(source.get())
    }

    override fun get(): U = value
}
