/*
 * Describes a type parameter as a classifier that has a name, a list of upper bounds and a
 * variance.
 */
package app.reflect.types;

import java.util.List;

import kotlin.reflect.KVariance;

import org.jetbrains.annotations.NotNull;

public interface KTypeParameter extends KClassifier {
    @NotNull
    String getName();

    @NotNull
    List<KType> getUpperBounds();

    @NotNull
    KVariance getVariance();
}
