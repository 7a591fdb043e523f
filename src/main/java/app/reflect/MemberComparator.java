/*
 * Orders two er.m values by the Integer from er.l.b; when that is null, the pair counts as equal,
 * so a stable sort keeps their relative order.
 */
package app.reflect;

import java.util.Comparator;

import kotlin.text.Regex;

public final class MemberComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object f1, Object f2) {
        er.m memberDescriptor = (er.m) f1;
        er.m memberDescriptor2 = (er.m) f2;
        Regex regex = kotlin.reflect.jvm.internal.z.a;
        Integer order = er.l.b(memberDescriptor, memberDescriptor2);
        if (order != null) {
            return order.intValue();
        }
        return 0;
    }
}
