package np

import dagger.internal.SetBuilder

/**
 * Dagger's SetBuilder under its shrunk name, raw-typed as the shrunk code calls it: a(entry) adds an
 * entry, b() builds the set as the set type its caller takes.
 */
class e_2<T>(size: Int) {
    private val builder = SetBuilder.newSetBuilder<Any>(size)

    fun a(entry: T): e_2<T> = apply { builder.add(entry as Any) }

    @Suppress("UNCHECKED_CAST")
    fun <R> b(): Set<R> = builder.build() as Set<R>
}
