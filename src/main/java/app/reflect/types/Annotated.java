/*
 * Declares one capability: giving a non-null list of annotations.
 */
package app.reflect.types;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Annotated {
    @NotNull
    List<Annotation> getAnnotations();
}
