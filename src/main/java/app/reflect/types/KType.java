/*
 * Describes a type by its argument projections, a classifier that may be null, and whether it is
 * marked nullable.
 */
package app.reflect.types;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KType extends Annotated {
    @NotNull
    List<KTypeProjection> getArguments();

    @Nullable
    KClassifier getClassifier();

    boolean isMarkedNullable();
}
