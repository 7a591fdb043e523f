/*
 * Fixes version at zero and, during static initialization, reduces a Class.forName attempt to TRUE
 * on success or FALSE on any throwable.
 */
package app.reflect;

import kotlin.Result;
import kotlin.ResultKt;

public final class ClassValueAvailability {
    public static final int version;

    // Probes whether java.lang.ClassValue can be loaded; the outcome is not stored.
    static {
        version = 0;
        Object objConstructor_impl;
        try {
            Result.Companion companion = Result.Companion;
            objConstructor_impl = Result.constructor_impl(Class.forName("java.lang.ClassValue"));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            objConstructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isSuccess_impl(objConstructor_impl)) {
            Class cls = (Class) objConstructor_impl;
            objConstructor_impl = Boolean.TRUE;
        }
        Object obj = Result.constructor_impl(objConstructor_impl);
        // Only the catch branch can still be a failure here, since a success was already replaced
        // by TRUE.
        if (Result.isFailure_impl(obj)) {
            obj = Boolean.FALSE;
        }
        ((Boolean) obj).getClass();
    }
}
