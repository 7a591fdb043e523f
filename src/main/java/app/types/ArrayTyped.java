package app.types;

/**
 * Marker subtype of Typed that declares no members of its own.
 */
public interface ArrayTyped extends Typed {
}
