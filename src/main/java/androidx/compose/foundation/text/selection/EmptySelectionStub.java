/*
 * An empty final class that declares no fields, constructors or methods.
 */
package androidx.compose.foundation.text.selection;

public final class EmptySelectionStub {
}
