package app.types;

/**
 * Marker interface extending Typed that adds no further members.
 */
public interface EnumTyped extends Typed {
}
