/*
 * Derives the three KCallable modality predicates from one abstract getModality, so subclasses
 * supply only that value.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.ReflectKCallableImpl;
import kotlin.reflect.jvm.internal.impl.km.Modality;

import org.jetbrains.annotations.NotNull;

public abstract class ModalityCallable<R> extends ReflectKCallableImpl<R> {
    @NotNull
    public abstract Modality getModality();

    /**
     * Each predicate tests one constant, so at most one is true, and a modality other than these
     * three makes all of them false.
     */
    @Override // kotlin.reflect.KCallable
    public final boolean isAbstract() {
        return getModality() == Modality.ABSTRACT;
    }

    @Override // kotlin.reflect.KCallable
    public final boolean isFinal() {
        return getModality() == Modality.FINAL;
    }

    @Override // kotlin.reflect.KCallable
    public final boolean isOpen() {
        return getModality() == Modality.OPEN;
    }
}
