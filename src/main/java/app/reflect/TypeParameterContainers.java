/*
 * Resolves an er.b to its KClassImpl: x2_2.p gives the Java class, which Reflection then maps and
 * the result is cast.
 */
package app.reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import app.reflect.x2_2;

public final class TypeParameterContainers {
    public static final KClassImpl<?> containerClassOf(er.b typeParameterClassId) {
        Class javaClass = x2_2.p(typeParameterClassId);
        KClassImpl kClassImpl = (KClassImpl) (javaClass != null ? Reflection.getOrCreateKotlinClass(javaClass) : null);
        // A null Java class leaves this null, so the method throws KotlinReflectionInternalError
        // with the id's d_4() text instead of returning null.
        if (kClassImpl != null) {
            return kClassImpl;
        }
        throw new KotlinReflectionInternalError("Type parameter container is not resolved: " + typeParameterClassId.d_4());
    }
}
