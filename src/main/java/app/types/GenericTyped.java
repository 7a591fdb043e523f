package app.types;

/**
 * Marker subtype of Typed; implementers only need to supply getType.
 */
public interface GenericTyped extends Typed {
}
