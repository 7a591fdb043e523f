package app.types;

/**
 * Another Typed subtype; it inherits getType and declares nothing else.
 */
public interface FloatTyped extends Typed {
}
