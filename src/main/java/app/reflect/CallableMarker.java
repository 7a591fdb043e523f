/*
 * Empty marker interface with no members; ReflectedCallable extends it.
 */
package app.reflect;

public interface CallableMarker {
}
