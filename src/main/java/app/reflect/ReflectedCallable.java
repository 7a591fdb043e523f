/*
 * KCallable extended with the parameter list, caller objects, container and default value, and
 * tagged with CallableMarker.
 */
package app.reflect;

import java.util.List;

import kotlin.reflect.KCallable;
import kotlin.reflect.KParameter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReflectedCallable<R> extends KCallable<R>, CallableMarker {
    @NotNull
    List<KParameter> getParameterList();

    @NotNull
    ar.g<?> getCaller();

    /**
     * Unlike getCaller, this may return null.
     */
    @Nullable
    ar.g<?> getCallerImpl();

    @NotNull
    kotlin.reflect.jvm.internal.z getContainer();

    @Nullable
    Object getDefaultValue();
}
