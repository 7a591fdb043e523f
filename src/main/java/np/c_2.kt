package np

import dagger.internal.DaggerCollections

/** Dagger's MapBuilder under its shrunk name: a(key, value) puts an entry in the map a. */
class c_2<K : Any, V : Any>(size: Int) {
    @JvmField val a: MutableMap<K, V> = DaggerCollections.newLinkedHashMapWithExpectedSize<K, V>(size)

    fun a(key: K, value: V): c_2<K, V> = apply { a[key] = value }
}
