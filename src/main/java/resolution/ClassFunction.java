/*
 * Works as a lazy supplier chosen by kind. Kind 0 calls o(KindFilter.ALL) on a scope. Kind 1
 * passes the result of k() through ReflectionUtils.convert. Any other kind gives the fully
 * qualified name of a KClassImpl's class, or null when the class has no such name.
 */
package resolution;

import app.reflect.ReflectionUtils;
import app.reflect.descriptors.KindFilter;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

import names.ClassId;

public final class ClassFunction implements Function0 {
    public final int kind;
    public final Object source;

    public ClassFunction(Object obj, int i2) {
        this.kind = i2;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) this.source).o(KindFilter.ALL);
            case 1:
                return ReflectionUtils.convert(((kotlin.reflect.jvm.internal.a_2) this.source).k());
            default:
                KClassImpl kClassImpl = (KClassImpl) this.source;
                // Anonymous classes have no qualified name, so they give null before the class id
                // is looked up.
                if (kClassImpl.b_3.isAnonymousClass()) {
                    return null;
                }
                ClassId classId = kClassImpl.O();
                // Local class ids also give null. Only a non-local id gives the text of its fully
                // qualified name.
                if (!classId.local) {
                    return classId.toFqName().unsafe.text;
                }
                return null;
        }
    }
}
