/*
 * Rewrites the arguments of a type according to the variance of their declared parameters.
 * substituteType hands a type that is not a ParameterizedType to a DelegatingTypeSubstitution. For
 * a ParameterizedType, it pairs each argument with its parameter, runs each pair through
 * substituteArgument, and builds a new ParameterizedType from the same parameter array and the
 * rewritten arguments. substituteArgument wraps each argument it changes in a ProjectionType.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel;

import descriptors.TypeParameter;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import typesystem.CapturedType;
import typesystem.CapturedTypeConstructor;
import typesystem.DelegatingTypeSubstitution;
import typesystem.LazyComputation;

import types.FlexibleType;
import types.LazyKotlinType;
import types.ParameterizedType;
import types.ProjectionType;
import types.TypeArgument;
import types.TypeAttributes;

public final class TypeSubstitutor {
    /**
     * All four mode constants equal zero, and none of them is read in this class.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_LAST = 0;
    public static final int MODE_FIRST = 0;

    public static final TypeArgument substituteArgument(TypeArgument typeArgument, TypeParameter typeParameter) {
        // An argument with no matching parameter, or an invariant argument, is returned as the
        // same object, unwrapped.
        if (typeParameter == null || typeArgument.getVariance() == Variance.INVARIANT) {
            return typeArgument;
        }
        // When the parameter's variance differs from the argument's, the argument is captured: it
        // goes into a CapturedType whose constructor is built from that same argument, with a
        // false flag and empty attributes.
        if (typeParameter.getVariance() != typeArgument.getVariance()) {
            return new ProjectionType(new CapturedType(typeArgument, new CapturedTypeConstructor(typeArgument), false, TypeAttributes.EMPTY));
        }
        // Same variance and not a star projection: only the argument's type is kept and rewrapped.
        if (!typeArgument.isStarProjection()) {
            return new ProjectionType(typeArgument.getType());
        }
        // A star projection with matching variance gets a lazily computed type, built from the
        // storage manager and a LazyComputation over the argument.
        LockBasedStorageManager lockBasedStorageManager = LockBasedStorageManager.e;
        return new ProjectionType(new LazyKotlinType(lockBasedStorageManager, new LazyComputation(typeArgument, 0)));
    }

    public static FlexibleType substituteType(FlexibleType type) {
        if (!(type instanceof ParameterizedType)) {
            return new DelegatingTypeSubstitution(type);
        }
        ParameterizedType parameterizedType = (ParameterizedType) type;
        TypeParameter[] parameters = parameterizedType.parameters;
        // The loop below reads each element of this list as a Pair with the argument first and the
        // parameter second.
        ArrayList pairs = ArraysKt.y0(parameterizedType.arguments, parameters);
        // The output list is sized to the pair count up front, since the list of pairs is a
        // collection with a known size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair pair : (ArrayList<Pair>) pairs) {
            arrayList.add(substituteArgument((TypeArgument) pair.getFirst(), (TypeParameter) pair.getSecond()));
        }
        // The parameter array is reused unchanged, and the rewritten arguments keep the order of
        // the pairs.
        return new ParameterizedType(parameters, (TypeArgument[]) arrayList.toArray(new TypeArgument[0]), true);
    }
}
