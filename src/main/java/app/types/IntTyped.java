package app.types;

/**
 * Marker interface over Typed, contributing no methods of its own.
 */
public interface IntTyped extends Typed {
}
