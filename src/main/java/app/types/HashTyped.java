package app.types;

/**
 * Extends Typed without adding members, serving purely as a marker.
 */
public interface HashTyped extends Typed {
}
