package com.stripe.jvmcore.dagger

import dagger.Lazy

/**
 * Creates a new [Lazy] whose value is the result of [block] applied to this [Lazy]'s value.
 */
fun <T, U> Lazy<T>.lazilyMap(block: (T) -> U): Lazy<U> = LazyMapper(
    source = this,
    mapper = block
)
