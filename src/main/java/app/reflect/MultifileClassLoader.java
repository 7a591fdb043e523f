/*
 * Lazily resolves a Java class for a multifile class part: invoke reads the container's lazy value
 * as a jr.f, takes header.f as the name only when the header kind is MULTIFILE_CLASS_PART, and
 * loads that name through the class loader of the owner's b.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class MultifileClassLoader implements Function0 {
    public final kotlin.reflect.jvm.internal.a0_2.a_2 $container;
    public final kotlin.reflect.jvm.internal.a0_2 this$0;

    public MultifileClassLoader(kotlin.reflect.jvm.internal.a0_2.a_2 container, kotlin.reflect.jvm.internal.a0_2 owner) {
        this.$container = container;
        this.this$0 = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            kotlin.reflect.jvm.internal.l0_2.a_2 lazyClass = this.$container.d;
            kotlin.reflect.d<Object> property = kotlin.reflect.jvm.internal.a0_2.a_2.g[0];
            jr.f kotlinClass = (jr.f) lazyClass.invoke();
            String className;
            // A null class value, a null header or any other header kind leaves the name null,
            // which makes invoke return null.
            if (kotlinClass != null) {
                KotlinClassHeader header = kotlinClass.b;
                if (header != null) {
                    className = header.f;
                    if (header.a != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                        className = null;
                    }
                } else {
                    className = null;
                }
            } else {
                className = null;
            }
            // An empty name also returns null; otherwise slashes become dots, so a/b/FooKt is
            // loaded as a.b.FooKt.
            if (className != null && className.length() > 0) {
                return this.this$0.b.getClassLoader().loadClass(className.replace('/', '.'));
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
