/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package app.di;

public final class EmptyModule {
}
