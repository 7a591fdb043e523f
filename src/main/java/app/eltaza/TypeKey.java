/*
 * An empty generic class that carries no state; only its type parameter varies between uses.
 */
package app.eltaza;

public final class TypeKey<T> {
}
