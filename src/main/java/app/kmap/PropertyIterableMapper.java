/*
 * Adapts a Kotlin property into Traversal neighbors. Each node is cast to KClass, passed to the
 * property, and the property's value is returned as an Iterable.
 */
package app.kmap;

import app.graph.Traversal;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class PropertyIterableMapper implements Traversal.Neighbors {
    public final KProperty1 property;

    public PropertyIterableMapper(KProperty1 kProperty1) {
        this.property = kProperty1;
    }

    @Override
    public final Iterable getNeighbors(Object t) {
        return (Iterable) this.property.invoke((KClass) t);
    }
}
