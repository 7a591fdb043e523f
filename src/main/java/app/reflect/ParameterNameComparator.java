/*
 * Orders KParameter values by name; compareValues puts unnamed parameters, whose name is null,
 * before named ones.
 */
package app.reflect;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.KParameter;

public final class ParameterNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((KParameter) a).getName(), ((KParameter) b).getName());
    }
}
