/*
 * Declares an empty final class with no fields or methods at all.
 */
package androidx.compose.foundation.text.selection;

public final class EmptySelectionHolder {
}
