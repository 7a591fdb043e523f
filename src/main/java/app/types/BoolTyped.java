package app.types;

/**
 * Marker interface extending Typed, adding nothing beyond getType.
 */
public interface BoolTyped extends Typed {
}
