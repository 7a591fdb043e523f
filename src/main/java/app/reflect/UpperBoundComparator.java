/*
 * Orders upper-bound types by the name of their classifier and uses memberName only in error
 * messages. Both arguments go through the same steps: a KClass classifier contributes its Java
 * class name, a wq.g contributes its getName(), and the two strings are then compared with
 * compareValues.
 */
package app.reflect;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class UpperBoundComparator<T> implements Comparator {
    public final String $memberName;

    public UpperBoundComparator(String memberName) {
        this.$memberName = memberName;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        String name;
        String name2;
        wq.f first = (wq.f) a;
        String str = this.$memberName;
        wq.d classifier = first.h();
        // A null classifier, or a classifier of any other kind, throws IllegalStateException
        // instead of being ordered, so every bound being sorted must have a KClass or wq.g
        // classifier.
        if (classifier == null) {
            throw new IllegalStateException(("Upper bounds are always denotable. Upper bounds appear non-denotable for member: '" + str + '\'').toString());
        }
        if (classifier instanceof KClass) {
            name = JvmClassMappingKt.a((KClass) classifier).getName();
        } else {
            if (!(classifier instanceof wq.g)) {
                throw new IllegalStateException(("Unknown upper bound classifier: " + Reflection.getOrCreateKotlinClass(classifier.getClass())).toString());
            }
            name = ((wq.g) classifier).getName();
        }
        wq.f second = (wq.f) b;
        String str2 = this.$memberName;
        wq.d classifier2 = second.h();
        if (classifier2 == null) {
            throw new IllegalStateException(("Upper bounds are always denotable. Upper bounds appear non-denotable for member: '" + str2 + '\'').toString());
        }
        if (classifier2 instanceof KClass) {
            name2 = JvmClassMappingKt.a((KClass) classifier2).getName();
        } else {
            if (!(classifier2 instanceof wq.g)) {
                throw new IllegalStateException(("Unknown upper bound classifier: " + Reflection.getOrCreateKotlinClass(classifier2.getClass())).toString());
            }
            name2 = ((wq.g) classifier2).getName();
        }
        // Plain string order applies: a bound on java.lang.Number sorts before one on
        // java.lang.String, because N precedes S.
        return ComparisonsKt.compareValues(name, name2);
    }
}
