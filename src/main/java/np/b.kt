package np

import dagger.internal.LazyClassKeyMap

/** Dagger's LazyClassKeyMap under its shrunk name: class names as keys, looked up by class. */
class b<V : Any>(map: Map<String, V>) : Map<Class<*>, V> by LazyClassKeyMap.of(map)
